package app.core;

import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;

/**
 * A host that can ask the user a yes/no question; BaseActivity's askUser answers it.
 */
public interface UserDialogHost {
    void askUser(int title, int message, CommandLabel clickYesAction, CommandLabel clickNoAction);
}
