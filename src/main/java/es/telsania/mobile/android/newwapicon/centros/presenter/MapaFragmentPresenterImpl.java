/*
 * Runs center searches through CentrosManager for a map fragment and pushes results to the
 * MapaFragmentView stored by onFailure. Three methods start searches: a coordinate search on
 * location change, an office search on query text, and a coordinate search with a chosen center
 * type. Each checks the network first and calls showLoading instead when it is down. Every
 * callback hands its view work to _mainThread.execute, and each error path stops progress, calls
 * hideLoading and logs. onIndexChanged reads the manager's current result without searching.
 */
package es.telsania.mobile.android.newwapicon.centros.presenter;

import es.telsania.mobile.android.lib.centros.CentrosManager;
import es.telsania.mobile.android.lib.centros.model.Centros;
import es.telsania.mobile.android.lib.centros.model.Localizacion;
import es.telsania.mobile.android.lib.centros.model.TipoCentro;
import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;

import javax.inject.Inject;

import app.core.CentersListener;
import app.core.MapaFragmentView;
import rx.Subscriber;
import app.core.TaskExecutor;

public class MapaFragmentPresenterImpl extends BasePresenter implements CentersListener {
	MapaFragmentView view;

	private CentrosManager centrosManager;

	@Inject public TaskExecutor _mainThread;
	@Inject public Utils _utils;

	@Inject
	public MapaFragmentPresenterImpl(CentrosManager centrosManager) {
		this.centrosManager = centrosManager;
	}

	@Override
	public final void onFailure(MapaFragmentView v) {
		// This only stores the view. It must run before the other methods, which use view without
		// a check.
		this.view = v;
	}

	@Override
	public final void onLocationChanged(final Localizacion localizacion) {
		if (_utils.isNetworkAvailable()) {
			view.startProgress();
			// 5 is passed here for a location change, while onCenterChanged passes 20 to the same
			// call.
			centrosManager.buscarPorCoordenada(localizacion, 5, new Subscriber<Centros>() {
				@Override public void onCompleted() {
				}
				// View calls go through _mainThread.execute rather than running directly on
				// whatever thread delivers the callback.
				@Override public void onError(final Throwable e) {
					_mainThread.execute(new Runnable() {
						@Override
						public void run() {
							view.stopProgress();
							view.hideLoading();
							_logger.error("Error buscando centros por coordenada", e);
						}
					});
				}
				@Override public void onNext(final Centros t) {
					_mainThread.execute(new Runnable() {
						@Override
						public void run() {
							view.stopProgress();
							view.showCentros(t);
						}
					});
				}
			});
		} else
			view.showLoading();
	}

	@Override
	public final void onIndexChanged(int page) {
		// page indexes the centers in getCentrosResult(). That result must exist and contain that
		// index, since neither is checked here.
		view.showCentro(centrosManager.getCentrosResult().getCentros().get(page));
	}

	@Override
	public final void onQueryChanged(String query) {
		if (_utils.isNetworkAvailable()) {
			view.startProgress();
			// The query text goes to the office search as is, with no coordinate or center type.
			centrosManager.buscarPorOficina(query, new Subscriber<Centros>() {
				@Override public void onCompleted() {}

				@Override
				public void onError(final Throwable e) {
					_mainThread.execute(new Runnable() {
						@Override
						public void run() {
							view.stopProgress();
							view.hideLoading();
							_logger.error("Error buscando centros por código", e);
						}
					});
				}

				@Override
				public void onNext(final Centros t) {
					_mainThread.execute(new Runnable() {
						@Override
						public void run() {
							view.stopProgress();
							view.showCentros(t);
						}
					});
				}
			});
		} else
			view.showLoading();
	}

	@Override
	public final void onCenterChanged(Localizacion localizacion, TipoCentro center) {
		if (_utils.isNetworkAvailable()) {
			view.startProgress();
			// The type is set on the manager before the coordinate search starts and stays set
			// after the search ends, whether it succeeds or fails.
			centrosManager.setTipoCentro(center);
			centrosManager.buscarPorCoordenada(localizacion, 20, new Subscriber<Centros>() {
				@Override
				public void onCompleted() {
				}
				@Override public void onError(final Throwable e) {
					_mainThread.execute(new Runnable() {
						@Override
						public void run() {
							view.stopProgress();
							view.hideLoading();
							_logger.error("Error buscando centros por dirección", e);
						}
					});
				}
				@Override
				public void onNext(final Centros t) {
					_mainThread.execute(new Runnable() {
						@Override
						public void run() {
							view.stopProgress();
							view.showCentros(t);
						}
					});
				}
			});
		} else
			view.showLoading();
	}
}
