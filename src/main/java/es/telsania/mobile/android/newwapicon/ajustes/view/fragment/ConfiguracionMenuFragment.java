/*
 * A concrete menu fragment that adds only a static factory to AbstractConfiguracionMenuFragment.
 * Each call to the factory returns a new instance.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.fragment;

import android.support.v4.app.Fragment;

public class ConfiguracionMenuFragment extends AbstractConfiguracionMenuFragment {

    /**
     * Nueva instancia de fragmento.
     *
     * @return Fragment
     */
    public static Fragment newInstance() {
        return new ConfiguracionMenuFragment();
    }

}
