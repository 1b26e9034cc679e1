/*
 * Listens to the activity's fragment manager and, whenever the back stack changes, calls onResume
 * by hand on the fragment chosen by index, so a fragment uncovered by a pop can refresh itself.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

final class ConfiguracionBackStackListener implements FragmentManager.OnBackStackChangedListener {
    private ConfiguracionActivity activity;

    ConfiguracionBackStackListener(ConfiguracionActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onBackStackChanged() {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm != null) {
            // The fragment now on top of the back stack is resumed again
            Fragment currentFragment = fm.getFragments().get(fm.getBackStackEntryCount());
            currentFragment.onResume();
        }
    }
}
