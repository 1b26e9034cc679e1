package app.core;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.servicios.view.fragment.ServiciosPageFragment;

/**
 * The two tabs of the services catalogue on phones: featured services (position 0) and all
 * services (position 1). The pages are kept once instantiated so the activity can refresh them.
 */
public class ServiciosPagerAdapter extends FragmentStatePagerAdapter {

    private final Context context;

    /**
     * Set in instantiateItem, not getItem, because restored fragments skip getItem. Null until
     * each tab is instantiated.
     */
    public ServiciosPageFragment destacadosPage;
    public ServiciosPageFragment todasPage;

    public ServiciosPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return ServiciosPageFragment.newInstance(context, SettingsConstants.ServiceFilter.DESTACADAS);
            case 1:
                return ServiciosPageFragment.newInstance(context, SettingsConstants.ServiceFilter.TODAS);
            default:
                return null;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment created = (Fragment) super.instantiateItem(container, position);
        switch (position) {
            case 0:
                destacadosPage = (ServiciosPageFragment) created;
                break;
            case 1:
                todasPage = (ServiciosPageFragment) created;
                break;
        }
        return created;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.catalogo_destacadas);
            case 1:
                return context.getString(R.string.catalogo_todas);
            default:
                return "";
        }
    }
}
