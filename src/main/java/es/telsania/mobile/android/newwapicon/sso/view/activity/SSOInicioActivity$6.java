package es.telsania.mobile.android.newwapicon.sso.view.activity;

import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;

/**
 * Its execute has an empty body, so pressing this button runs no action.
 */
class SSOInicioActivity$6 extends CommandLabel {
    @Override
    public void execute() {
    }

    protected SSOInicioActivity$6() {
        super(0);
    }
}
