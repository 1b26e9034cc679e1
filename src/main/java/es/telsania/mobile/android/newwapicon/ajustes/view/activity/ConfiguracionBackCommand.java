/*
 * A labelled command that shows the settings action-bar string and, when executed, asks the
 * activity's presenter to go back. It does the same hand-off as goBack but does not change the
 * action bar.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.activity;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;

public class ConfiguracionBackCommand extends CommandLabel {
    private ConfiguracionActivity activity;

    public ConfiguracionBackCommand(ConfiguracionActivity activity) {
        super(R.string.actionbar_text_ajustes);
        this.activity = activity;
    }

    @Override
    public void execute() {
        this.activity._presenter.doGoBack();
    }
}
