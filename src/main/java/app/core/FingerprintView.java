/*
 * Declares the operations a fingerprint screen must offer, several of them in pairs that a
 * presenter drives in turn: showProgress with hideProgress, startScanning with stopScanning, and
 * showError with clearError. The host activity can be supplied in several ways, and all but one of
 * them take a BaseActivity. Services can be shown either through a ServicesView or one Servicio at
 * a time.
 */
package app.core;

import android.app.Activity;

import es.telsania.mobile.android.lib.servicios.model.Servicio;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

/**
 * View side of the fingerprint flow. It inherits the BaseView2, GoBackView and VistaPreviaPresenter
 * contracts and adds
 * the prompt, scanning, progress and message operations.
 */
public abstract interface FingerprintView
        extends BaseView2, GoBackView, app.VistaPreviaPresenter
{
    /**
     * Redeclared from a super-interface, so implementers still supply only one doGoBack.
     */
    @Override
    public abstract void doGoBack();

    public abstract void showProgress();

    public abstract void hideProgress();

    public abstract void onCancel();

    public abstract void showFingerprintPrompt();

    public abstract void attachActivity(BaseActivity _activity);

    public abstract void showMessage(String _message);

    public abstract void resetState();

    public abstract void startScanning();

    public abstract void setActivity(BaseActivity _activity);

    public abstract void showTitle(String _title);

    public abstract void setFingerprintEnabled(boolean _enabled);

    public abstract void stopScanning();

    public abstract void dismissDialog();

    public abstract void showDialogFor(BaseActivity _activity);

    /**
     * Takes a whole ServicesView, not a list of services.
     */
    public abstract void showServices(ServicesView _view);

    public abstract void showSuccess();

    public abstract void bindActivity(BaseActivity _activity);

    public abstract void showService(Servicio paramServicio);

    public abstract void showError(String _errorText);

    public abstract void setBusy(boolean _busy);

    public abstract void clearError();

    public abstract void onStart();

    /**
     * Unlike the other activity setters, this one accepts any Activity, not just a BaseActivity.
     */
    public abstract void setHostActivity(Activity _activity);

    /**
     * Takes both a receiving activity and the message, whereas showMessage takes only the text.
     */
    public abstract void showNamedMessage(BaseActivity _receiver, String _message);

    public abstract void showWarning(String _message);

    public abstract void setVisible(boolean _visible);

    public abstract void finishFlow();

    public abstract boolean isFingerprintAvailable();

    /**
     * Returns the same manager type that FingerprintFlowActivity hosts.
     */
    public abstract FingerprintFlowManager getFlowManager();
}
