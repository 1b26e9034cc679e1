/*
 * Shows the connection-error notice for the customer service page. run calls notifyUser with the
 * error and no-internet strings and a command labelled with the retry string, whose execute
 * finishes the activity. The web view client creates this callback and supplies the fragment used
 * to read the label.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.fragment;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.ActivityCallback;

final class AtencionClienteErrorNotice implements ActivityCallback {
    private AtencionClienteWebViewClient listener;

    AtencionClienteErrorNotice(AtencionClienteWebViewClient listener) {
        this.listener = listener;
    }

    @Override
    public final void run(final BaseActivity activity) {
        activity.notifyUser(R.string.mobile_tx_error, R.string.mobile_tx_error_conexion_internet,
                new AtencionClienteFinishCommand(this, listener.fragment.getString(R.string.mobile_bt_reintentar), activity));
    }
}
