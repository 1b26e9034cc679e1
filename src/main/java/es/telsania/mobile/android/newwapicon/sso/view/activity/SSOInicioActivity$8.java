package es.telsania.mobile.android.newwapicon.sso.view.activity;

import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;

class SSOInicioActivity$8 extends CommandLabel {
    @Override
    public void execute() {
        ((SSOInicioActivity) null).persistentFragment._presenter.navigateBack();
    }

    /**
     * Passes 0 to the CommandLabel constructor instead of a label string.
     */
    protected SSOInicioActivity$8() {
        super(0);
    }
}
