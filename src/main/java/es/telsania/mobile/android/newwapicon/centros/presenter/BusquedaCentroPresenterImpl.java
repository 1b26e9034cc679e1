/*
 * Geocodes a typed address query and returns the outcome to a search view or the navigator.
 * attachView stores the view, and search and selectLocation then use it without a null check, so
 * attachView must run first. search geocodes on an RxJava io thread and passes the address list to
 * a Subscriber that acts on the list size.
 */
package es.telsania.mobile.android.newwapicon.centros.presenter;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import es.telsania.mobile.android.lib.centros.CentrosManager;
import es.telsania.mobile.android.lib.centros.model.Localizacion;
import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import app.core.AppPreferences;
import app.core.LocalizadorBusquedaPresenter;
import app.core.LocalizadorBusquedaView;
import rx.Observable;
import rx.schedulers.Schedulers;
import rx.Subscriber;
import app.core.TaskExecutor;

public class BusquedaCentroPresenterImpl extends BasePresenter implements LocalizadorBusquedaPresenter {
    private LocalizadorBusquedaView view;

    private CentrosManager centrosManager;

    /**
     * These are set by field injection after the constructor returns, so they cannot be used
     * inside the constructor.
     */
    @Inject public TaskExecutor _mainThread;
    @Inject public Utils _utils;
    AppPreferences settings;

    @Inject
    public BusquedaCentroPresenterImpl(CentrosManager centrosManager,AppPreferences btvAppPreferences) {
        this.centrosManager = centrosManager;
        settings=btvAppPreferences;
    }

    @Override
    public final void attachView(LocalizadorBusquedaView view) {
        this.view = view;
    }

    @Override
    public final void search(final Context context, final String query) {
        // Without network the geocoder is never called, and the view only gets
        // notifyErrorNoConnection.
        if (_utils.isNetworkAvailable()) {
            view.startProgress();
            final Subscriber<ArrayList<Address>> resultSubscriber = new Subscriber<ArrayList<Address>>() {
                @Override
                public void onCompleted() {}

                // An IOException from the geocoder arrives here, so the progress started above is
                // stopped before the error dialog is shown.
                @Override
                public void onError(Throwable e) {
                    view.stopProgress();
                    view.showErrorDialog();
                }

                @Override
                public void onNext(ArrayList<Address> addresses) {
                    view.stopProgress();
                    // Procesar resultados
                    if (addresses == null || addresses.isEmpty()) {
                        view.showErrorDialog();
                    } else if (addresses.size() == 1) {
                        Address address = addresses.get(0);

                        Localizacion localizacion = new Localizacion();
                        localizacion.setLatitude(address.getLatitude());
                        localizacion.setLongitude(address.getLongitude());
                        view.returnAddressLocation(localizacion);
                    } else {
                        // Mostrar Selector Direcciones
                        getNavigator().showSuggestions(addresses);
                    }
                }
            };
            // subscribeOn runs this block on Schedulers.io(), and observeOn delivers onNext and
            // onError through the scheduler from _mainThread, where the view is touched.
            Observable.create(new Observable.OnSubscribe<ArrayList<Address>>() {
                @Override
                public void call(Subscriber<? super ArrayList<Address>> subscriber) {
                    // The locale comes from the stored language preference, and at most 10 matches
                    // are requested, which caps the suggestion list.
                    Geocoder geocoder = new Geocoder(context,new Locale(settings.language));
                    ArrayList<Address> addresses = new ArrayList<Address>();
                    try {
                        addresses.addAll(geocoder.getFromLocationName(query, 10));
                        subscriber.onNext(addresses);
                        subscriber.onCompleted();
                    } catch (IOException e) {
                        subscriber.onError(e);
                    }
                }
            })
                .observeOn(_mainThread.getScheduler())
                    .subscribeOn(Schedulers.io())
            .subscribe(resultSubscriber);
        }else
            view.notifyErrorNoConnection();
    }


    @Override
    public final void selectLocation(Localizacion loc) {
        view.returnAddressLocation(loc);
    }
}
