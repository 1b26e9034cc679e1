/*
 * Drives the screen for a single push message. It loads the message from PushWrapper's message
 * store, marks it read, hands it to the view, and handles the delete and link actions. setView
 * must be called before onActivateView, deleteMessage or onResumeView, because those use _view
 * without a null check.
 */
package es.telsania.mobile.android.newwapicon.push.presenter;

import es.telsania.mobile.android.lib.push.PushWrapper;
import es.telsania.mobile.android.lib.push.model.PushMessage;
import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;
import es.telsania.mobile.android.newwapicon.push.contracts.PushBuzonDetalleMensajePresenter;
import es.telsania.mobile.android.newwapicon.push.contracts.PushBuzonDetalleMensajeView;

import javax.inject.Inject;

import app.core.AppPreferences;
import app.core.SettingsConstants;
import app.core.Task2;

public class PushBuzonDetalleMensajePresenterImpl extends BasePresenter implements PushBuzonDetalleMensajePresenter {

    private PushBuzonDetalleMensajeView _view;

    @Inject
    PushWrapper _pushWrapper;

    @Inject
    AppPreferences _settings;

    @Inject
	public PushBuzonDetalleMensajePresenterImpl() {
	}

	@Override
	public void setView(PushBuzonDetalleMensajeView view) {
		this._view = view;
	}

    @Override
    public void onActivateView(String recepcion) {
        // Cargar el mensaje y mostrarlo
        PushMessage mensaje = _pushWrapper.messages().find(recepcion);
        // An unknown recepcion does nothing: no view call is made and nothing is marked.
        if(mensaje != null){

            // The store marks the message read before the view is asked to show it.
            this.markReadedMessage(mensaje);
            _view.showMessage(mensaje);
            _view.showMessageToolbar();

        }
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void deleteMessage(final PushMessage message) {

        // Deletion happens only when the view executes the passed task, so the view decides
        // whether the user confirmed.
        _view.askUserBorrarMensaje(new Task2() {
            @Override
            public void execute() {

                // Borrar el mensaje
                _pushWrapper.messages().delete(message);
                // Volver al listado de mensajes del buzón
                doGoBack();
            }
        });
    }

    @Override
    public void markReadedMessage(PushMessage message) {
        _pushWrapper.messages().markReaded(message);
    }

    @Override
    public void markUnreadedMessage(PushMessage message) {
        _pushWrapper.messages().markUnreaded(message);
    }

    @Override
    public void launchBrowserEmbedded(String s) {
        getNavigator().openUrl(s, SettingsConstants.MessageCategory.OTHERS);
    }

    @Override
    public void launchBrowserExternal(String s) {
        getNavigator().showMessage(s);
    }

    @Override
    public void onResumeView() {
        _view.showMessageToolbar();
    }
}
