/*
 * Drives a center locator screen. It keeps the BaseView given to showDialog, forwards navigation
 * requests to the navigator, and stores the chosen center type in CentrosManager. Calls that need
 * list-screen features cast the view to CentersView and are skipped when the attached view is
 * another kind. showCenterList geocodes a query on an io thread, then either shows centers around
 * the single match or hands several matches to the navigator. showDialog must be called first,
 * because the other methods use the view without a null check.
 */
package es.telsania.mobile.android.newwapicon.centros.presenter;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import es.telsania.mobile.android.lib.centros.CentrosManager;
import es.telsania.mobile.android.lib.centros.model.Centro;
import es.telsania.mobile.android.lib.centros.model.Localizacion;
import es.telsania.mobile.android.lib.centros.model.TipoCentro;
import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import app.core.AppPreferences;
import app.core.BaseView;
import app.core.CenterView;
import app.core.CentersView;
import rx.Observable;
import rx.schedulers.Schedulers;
import rx.Subscriber;
import app.core.TaskExecutor;

public class LocalizadorPresenterImpl extends BasePresenter implements CenterView {
	private BaseView view;
	private CentrosManager centrosManager;

	@Inject public TaskExecutor _mainThread;
	@Inject public Utils _utils;
	/**
	 * Supplies the language used to build the geocoder locale in showCenterList.
	 */
	AppPreferences settings;

	@Inject
	public LocalizadorPresenterImpl(CentrosManager centrosManager,AppPreferences btvAppPreferences) {
		this.centrosManager = centrosManager;
		settings=btvAppPreferences;
	}

	@Override
	public final void showDialog(final BaseView view) {
		this.view = view;
	}

	@Override
	public final void showProgress(int errorido) {
		getNavigator().showTab(errorido);
	}

	@Override
	public final void setLoading(boolean loading) {
		// true asks a CentersView to display the manager's current type, while false shows that
		// type through the navigator, whatever the view is.
		if (loading) {
			if (view instanceof CentersView) {
				((CentersView)view).showCenterType(centrosManager.getTipoCentro());
			}
		} else {
			getNavigator().showCenterType(centrosManager.getTipoCentro());
		}
	}

	@Override
	public final void showLocation(Location location) {
		// No search starts here. The navigator gets whatever getCentrosResult() currently returns.
		getNavigator().showCenters(centrosManager.getCentrosResult(),location);
	}

	@Override
	public final void showCenter(Centro c, String homeTxt, Location mLastLocation) {
		getNavigator().showCenterInfo(c, homeTxt, mLastLocation);
	}

	@Override
	public final void showCenterDetail(Centro c, String branchTxt, Location mLastLocation) {
		getNavigator().showCenterRoute(c, branchTxt, mLastLocation);
	}

	@Override
	public final void showCenterType(TipoCentro tipocentro) {
		// The type is stored before the nearby search starts, so later searches use it.
		centrosManager.setTipoCentro(tipocentro);
		if (view instanceof CentersView) {
			((CentersView) view).showEmptyState();
		}
	}

	@Override
	public final void showMessage(String msg) {
		centrosManager.setTipoCentro(TipoCentro.TODOS);
		if (view instanceof CentersView) {
			((CentersView)view).showError(msg); 
		}
	}

	@Override
	public final void showLocalization(Localizacion localizacion, TipoCentro tipocentro) {
		if (view instanceof CentersView) {
			((CentersView)view).showCenter(localizacion, tipocentro);
		}
	}


	@Override
	public final void showCenterList(final Context context, final String query, final TipoCentro tiposcentro) {
		// Without network the geocoder is not used, and the view gets notifyErrorNoConnection.
		if (_utils.isNetworkAvailable()) {
			view.startProgress();
			final Subscriber<ArrayList<Address>> resultSubscriber = new Subscriber<ArrayList<Address>>() {
				@Override
				public void onCompleted() {
				}

				@Override
				public void onError(Throwable e) {
					view.stopProgress();
					if (view instanceof CentersView) {
						((CentersView) view).hideProgress();
					}
				}

				@Override
				public void onNext(ArrayList<Address> addresses) {
					view.stopProgress();
					// Procesar resultados
					if (addresses == null || addresses.isEmpty()) {
						if (view instanceof CentersView) {
							((CentersView) view).hideProgress();
						}
					} else if (addresses.size() == 1) {
						Address address = addresses.get(0);

						Localizacion localizacion = new Localizacion();
						localizacion.setLatitude(address.getLatitude());
						localizacion.setLongitude(address.getLongitude());
						if (view instanceof CentersView) {
							((CentersView) view).showCenter(localizacion, tiposcentro);
						}
					} else {
						// Mostrar Selector Direcciones
						getNavigator().showAddresses(addresses);
					}
				}
			};
			Observable.create(new Observable.OnSubscribe<ArrayList<Address>>() {
				@Override
				public void call(Subscriber<? super ArrayList<Address>> subscriber) {
					// This is the same geocoding as BusquedaCentroPresenterImpl.search: the
					// preference language as locale, at most 10 results, run on Schedulers.io()
					// and delivered through the scheduler from _mainThread.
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


}
