/*
 * Command used as the button of the connection-error notice: the label goes to CommandLabel, and
 * execute closes the activity given at construction.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.fragment;

import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

class AtencionClienteFinishCommand extends CommandLabel {
    private BaseActivity activity;
    private AtencionClienteErrorNotice outer;

    AtencionClienteFinishCommand(AtencionClienteErrorNotice callback, String label, BaseActivity finalActivity) {
        super(label);
        this.outer = callback;
        this.activity = finalActivity;
    }

    @Override
    public void execute() {
        // finish closes the whole hosting activity, not only the customer service fragment.
        this.activity.finish();
    }
}
