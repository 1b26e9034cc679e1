package es.telsania.mobile.android.newwapicon.ajustes.view.fragment;

import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

/**
 * Command for the error dialog's button. Executing it finishes the activity captured when the
 * dialog was built, not whichever activity is current later.
 */
class AtencionClienteFragment$3$4$1 extends CommandLabel {
    private BaseActivity activity;
    private AtencionClienteFragment$3$4 outer;

    AtencionClienteFragment$3$4$1(AtencionClienteFragment$3$4 callback, String label, BaseActivity finalActivity) {
        super(label);
        this.outer = callback;
        this.activity = finalActivity;
    }

    @Override
    public void execute() {
        this.activity.finish();
    }
}
