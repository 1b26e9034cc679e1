/*
 * Presents the screen shown while push notifications are off: creating it hides the toolbar, and
 * the activate action sends the navigator to the banner with the settings login source. setView
 * must run before onCreateView, which calls the view directly.
 */
package es.telsania.mobile.android.newwapicon.push.presenter;

import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;
import es.telsania.mobile.android.newwapicon.push.contracts.PushBuzonNotificacionesDesactivadasPresenter;
import es.telsania.mobile.android.newwapicon.push.contracts.PushBuzonNotificacionesDesactivadasView;

import javax.inject.Inject;

import app.core.LoginSource;

public class PushBuzonNotificacionesDesactivadasPresenterImpl extends BasePresenter implements PushBuzonNotificacionesDesactivadasPresenter {

	PushBuzonNotificacionesDesactivadasView _view;

	@Inject
	public PushBuzonNotificacionesDesactivadasPresenterImpl() {
	}

	@Override
	public void setView(PushBuzonNotificacionesDesactivadasView view) {
		_view = view;
	}
	
	@Override
	public void onCreateView() {
		_view.hideToolbar();
	}

	@Override
	public void doActivarNotificaciones() {
		getNavigator().showBanner(LoginSource.LoginAjustes);
	}
}
