/*
 * Command labelled with a string resource that leaves the screen through the fragment's presenter:
 * two doGoBack calls on tablet layout, three otherwise. Then, on a MainActivity host, the drawer
 * is closed if still open and marked closed.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.fragment;

import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.main.view.activity.MainActivity;

class NotificacionesDesactivadasCommand extends CommandLabel {
    private BaseActivity activity;
    /**
     * Gives access to the fragment through parent.fragment.
     */
    private NotificacionesDesactivadasNotice parent;

    NotificacionesDesactivadasCommand(final NotificacionesDesactivadasNotice parent, final BaseActivity activity) {
        super(2134114309);
        this.parent = parent;
        this.activity = activity;
    }

    @Override
    public void execute() {
        this.parent.fragment._presenter.doGoBack();
        this.parent.fragment._presenter.doGoBack();
        if (!this.activity.isTabletLayout()) {
            this.parent.fragment._presenter.doGoBack();
        }
        if (this.activity instanceof MainActivity) {
            final MainActivity mainActivity = (MainActivity)this.activity;
            if (!mainActivity.drawerClosed) {
                // 3 is Gravity.LEFT, the same edge masInfo closes.
                mainActivity._drawerLayout.closeDrawer(3);
                mainActivity.drawerClosed = true;
            }
        }
    }
}
