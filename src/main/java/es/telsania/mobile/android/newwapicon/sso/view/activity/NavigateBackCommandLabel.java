/*
 * Command label built with the numeric argument 0, whose execute step asks the SSO presenter,
 * reached through the persistent fragment, to navigate back.
 */
package es.telsania.mobile.android.newwapicon.sso.view.activity;

import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;

class NavigateBackCommandLabel extends CommandLabel {
    @Override
    public void execute() {
        ((SSOInicioActivity) null).persistentFragment._presenter.navigateBack();
    }

    protected NavigateBackCommandLabel() {
        super(0);
    }
}
