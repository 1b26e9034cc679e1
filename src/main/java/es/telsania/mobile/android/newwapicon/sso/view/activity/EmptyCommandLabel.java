/*
 * Command label constructed with the numeric argument 0, whose execute step does nothing at all.
 */
package es.telsania.mobile.android.newwapicon.sso.view.activity;

import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;

class EmptyCommandLabel extends CommandLabel {
    @Override
    public void execute() {
    }

    protected EmptyCommandLabel() {
        super(0);
    }
}
