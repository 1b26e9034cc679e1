/*
 * Applies a switch toggle carrying the new checked value. Offline, only
 * NotificacionesSinConexionNotice runs and the presenter is left alone. Online and checked, the
 * label is recoloured, the dialog dismissed and the screen left: one doGoBack plus a drawer close
 * on tablet layout, or two doGoBack calls elsewhere. Online and unchecked, the label is recoloured
 * and presenter.refresh() runs while the screen stays.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.fragment;

import android.support.v4.content.ContextCompat;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.main.view.activity.MainActivity;

import app.core.ActivityCallback;

final class NotificacionesSwitchChange implements ActivityCallback {
    private boolean checked;
    /**
     * Package-visible so NotificacionesSinConexionNotice can reach the fragment through it.
     */
    final NotificacionesSwitchListener listener;

    NotificacionesSwitchChange(final NotificacionesSwitchListener listener, final boolean checked) {
        super();
        this.listener = listener;
        this.checked = checked;
    }

    @Override
    public final void run(final BaseActivity baseActivity) {
        // Network is checked first, so no colour, paragraph or presenter change happens offline.
        if (!this.listener.fragment._utils.isNetworkAvailable()) {
            this.listener.fragment.runOnActivitySafe(new NotificacionesSinConexionNotice(this));
        }
        else {
            if (this.checked) {
                this.listener.fragment._tvActivar.setTextColor(ContextCompat.getColor(baseActivity, 2131034219));
                this.listener.fragment.runOnActivitySafe(new ParrafoAtencionSync(this.listener.fragment));
                this.listener.fragment._presenter.dismissDialog();
                this.listener.fragment._presenter.doGoBack();
                if (baseActivity.isTabletLayout()) {
                    final MainActivity mainActivity = (MainActivity)baseActivity;
                    if (!mainActivity.drawerClosed) {
                        // 3 is Gravity.LEFT.
                        mainActivity._drawerLayout.closeDrawer(3);
                        mainActivity.drawerClosed = true;
                    }
                }
                else {
                    this.listener.fragment._presenter.doGoBack();
                }
            }
            else {
                // The colour ids here are the reverse of the checked branch.
                this.listener.fragment._tvActivar.setTextColor(ContextCompat.getColor(baseActivity, 2131034167));
                this.listener.fragment.runOnActivitySafe(new ParrafoAtencionSync(this.listener.fragment));
                this.listener.fragment._presenter.refresh();
            }
        }
    }
}
