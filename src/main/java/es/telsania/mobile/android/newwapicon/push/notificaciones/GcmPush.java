/*
 * Reports push-registration progress for Google Play Services through one shared observable bus.
 * register checks that Play Services is available and, if so, starts RegistrationIntentService;
 * either way it returns the bus, onto which the check or the service later publishes
 * RegistrationStatusData. Because the bus wraps a BehaviorSubject, a subscriber that arrives late
 * still first receives the latest status. changeStatus is package-private, so only classes in this
 * package publish.
 */
package es.telsania.mobile.android.newwapicon.push.notificaciones;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class GcmPush {

    /**
     * SerializedSubject delivers onNext calls one at a time even when they come from different
     * threads, such as the intent service's worker thread and the caller of register.
     */
    private final static Subject<RegistrationStatusData, RegistrationStatusData> _registrationStatusBus = new SerializedSubject<>(BehaviorSubject.<RegistrationStatusData>create());
    public final static String ACTION_MESSAGE_GCM = "es.telsania.mobile.android.newwapicon.push.notificaciones.messageGCM";
    public final static String KEY_MESSAGE_ID = "message_id";
    public final static String KEY_PAYLOAD = "payload";

    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    private static GoogleApiAvailability _apiAvailability;

    public GcmPush() {

    }

    public static Observable<RegistrationStatusData> RegistrationStatusBus() {
        return _registrationStatusBus;
    }

    static void changeStatus(RegistrationStatus status) {
        // Statuses that carry no token are published with a null token.
        changeStatus(status, null);
    }

    static void changeStatus(RegistrationStatus status, String token) {
        _registrationStatusBus.onNext(new RegistrationStatusData(status, token));
    }

    public static Observable<RegistrationStatusData> register(Context context) {
        if (checkPlayServices(context)) {
            context.startService(new Intent(context, RegistrationIntentService.class));
        }
        return _registrationStatusBus;
    }

    private static boolean checkPlayServices(Context context) {
        // Stores the instance in the static field that showErrorDialog reads, so showErrorDialog
        // depends on register having run at least once.
        _apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = _apiAvailability.isGooglePlayServicesAvailable(context);
        if (resultCode != ConnectionResult.SUCCESS) {
            // Splitting resolvable from other failures lets subscribers offer showErrorDialog only
            // when the user can act on it.
            if (_apiAvailability.isUserResolvableError(resultCode)) {
                changeStatus(RegistrationStatus.UserResolvableError);
            }
            else {
                changeStatus(RegistrationStatus.Error);
            }
            return false;
        }
        return true;
    }

    public static void showErrorDialog(Activity activity) {
        if (activity!=null) {
            // Availability is checked again here, so no dialog appears if the problem was solved
            // after register ran.
            int resultCode = _apiAvailability.isGooglePlayServicesAvailable(activity);
            if (resultCode != ConnectionResult.SUCCESS) {
                _apiAvailability.getErrorDialog(activity, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            }
        }
    }
}
