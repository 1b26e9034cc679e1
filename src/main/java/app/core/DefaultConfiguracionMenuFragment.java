/*
 * A concrete subclass adding nothing to AbstractConfiguracionMenuFragment; newInstance returns a
 * fresh one with no arguments.
 */
package app.core;

import android.support.v4.app.Fragment;

import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.AbstractConfiguracionMenuFragment;

public final class DefaultConfiguracionMenuFragment extends AbstractConfiguracionMenuFragment {

    public static Fragment newInstance() {
        return new DefaultConfiguracionMenuFragment();
    }
}
