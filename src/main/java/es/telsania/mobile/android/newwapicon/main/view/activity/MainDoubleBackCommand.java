/*
 * A dialog command labelled by a string resource; when executed it makes MainActivity's presenter
 * go back twice in a row.
 */
package es.telsania.mobile.android.newwapicon.main.view.activity;

import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;

public class MainDoubleBackCommand extends CommandLabel {
    private MainActivity activity;

    public MainDoubleBackCommand(final MainActivity activity) {
        super(2134114350);
        this.activity = activity;
    }

    @Override
    public void execute() {
        activity._presenter.doGoBack();
        activity._presenter.doGoBack();
    }
}
