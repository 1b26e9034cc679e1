/*
 * Handles push registration. register checks Google Play services, asks Firebase Instance ID for a
 * token and posts the result as RegistrationStatusData on one shared static bus, which callers
 * observe on the main thread. The listener service posts token changes to the same bus through
 * changeStatus. showErrorDialog reads the availability instance that checkPlayServices stores, so
 * it can run only after register has been called at least once.
 */
package es.telsania.mobile.android.newwapicon.push.notificaciones;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;

import com.google.firebase.iid.InstanceIdResult;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class FcmPush {

    /**
     * The action and the message id extra are shared with the listener service and the click
     * receiver. KEY_MESSAGE_ID is also looked up in the incoming data map, in lower or upper case.
     */
    public final static String ACTION_MESSAGE_FCM = "es.telsania.mobile.android.newwapicon.push" +
                                                    ".notificaciones.messageGCM";
    public final static String KEY_MESSAGE_ID = "message_id";
    public final static String KEY_PAYLOAD = "payload";
    private final static String TAG = FcmPush.class.getSimpleName();
    private final static int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    private static GoogleApiAvailability _apiAvailability;
    /**
     * BehaviorSubject replays the latest status to each new subscriber, so a status posted before
     * subscribing is still seen. SerializedSubject lets the Firebase callback and the service call
     * onNext from different threads without overlapping.
     */
    private final static Subject<RegistrationStatusData, RegistrationStatusData>
            _registrationStatusBus = new SerializedSubject<>(BehaviorSubject.<RegistrationStatusData>create());

    public static Observable<RegistrationStatusData> RegistrationStatusBus() {
        // observeOn moves delivery to the Android main thread, so subscribers may update views.
        // Each call wraps the same bus.
        return _registrationStatusBus.observeOn(AndroidSchedulers.mainThread());
    }

    static void changeStatus(RegistrationStatus status) {
        changeStatus(status, null);
    }

    /**
     * obj is the token for Completed and TokenChanged and null for the error statuses.
     */
    static void changeStatus(RegistrationStatus status, String obj) {
        _registrationStatusBus.onNext(new RegistrationStatusData(status, obj));
    }

    /**
     * Returns the bus at once, and the status arrives later. When Play services is unavailable,
     * checkPlayServices has already posted an error status and no token is requested. Only success
     * is listened for, so a failed token task posts nothing.
     */
    public static Observable<RegistrationStatusData> register(Context context) {
        if (checkPlayServices(context)) {
            FirebaseInstanceId instanceId1 = FirebaseInstanceId.getInstance();

            // The token is asked for the app's default sender with the "*" scope.
            instanceId1.getInstanceId().addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                @Override
                public void onSuccess(InstanceIdResult identifiable) {
                    String mToken = identifiable.getToken();
                    Log.d(TAG, "FCM Registration Token received");
                    changeStatus(RegistrationStatus.Completed, mToken);

                }
            });



        }
        return RegistrationStatusBus();
    }

    /**
     * Returns true without checking when context is null. A non-success code posts
     * UserResolvableError if the user can resolve it and Error otherwise, then returns false.
     */
    private static boolean checkPlayServices(Context context) {
        int resultCode;
        _apiAvailability = GoogleApiAvailability.getInstance();
        if (_apiAvailability != null && context != null) {
            resultCode = _apiAvailability.isGooglePlayServicesAvailable(context);
            if (resultCode != ConnectionResult.SUCCESS) {
                if (_apiAvailability.isUserResolvableError(resultCode)) {
                    changeStatus(RegistrationStatus.UserResolvableError);
                } else {
                    changeStatus(RegistrationStatus.Error);
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Shows the Play services error dialog for the current result code, using
     * PLAY_SERVICES_RESOLUTION_REQUEST as the request code. Does nothing for a null activity or
     * when services are available.
     */
    public static void showErrorDialog(Activity context) {
        if (context != null) {
            int resultCode = _apiAvailability.isGooglePlayServicesAvailable(context);
            if (resultCode != ConnectionResult.SUCCESS) {
                _apiAvailability.getErrorDialog(context, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST)
                        .show();
            }
        }
    }
}
