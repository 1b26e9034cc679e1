/*
 * Two-tab pager with featured services in tab 0 and all services in tab 1, each tab a
 * ServiciosPageFragment. The adapter captures the fragment instances as the pager creates or
 * restores them and registers itself as their list listener. A change reported by one tab is
 * passed to the other tab and then to the pager. updateServicios pushes new data to both tabs at
 * once.
 */
package es.telsania.mobile.android.newwapicon.servicios.view.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import es.telsania.mobile.android.lib.servicios.model.Servicio;
import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.Constants;
import es.telsania.mobile.android.newwapicon.servicios.view.fragment.ServiciosPageFragment;

import java.util.List;

/**
 * @class TabsPagerAdapter
 * @brief Adaptador para las tabs que contienen las páginas (ViewPager)
 */

public class TabsPagerAdapter extends FragmentStatePagerAdapter implements ServicioAdapter.OnModifyListApp {

    /**
     * Set only in instantiateItem, and null until the pager has instantiated that page.
     */
    private ServiciosPageFragment _todasFragment, _destacadasFragment;
    private FragmentManager _fragmentManager;
    private final Context ctx;

    public TabsPagerAdapter(FragmentManager fm, Context Ctx) {
        super(fm);
        _fragmentManager = fm;
        this.ctx = Ctx;
    }

    @Override
    public Fragment getItem(int i) {
        Fragment aux = null;
        // Positions other than 0 and 1 return null; getCount keeps them from being asked for.
        switch (i) {
            case 0:
                aux = ServiciosPageFragment.newInstance(ctx, Constants.TipoApps.DESTACADAS);
                break;
            case 1:
                aux = ServiciosPageFragment.newInstance(ctx, Constants.TipoApps.TODAS);
                break;
        }

        return aux;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The fragment comes from super rather than getItem because super may return a fragment
        // restored from saved state instead of creating one; a reference kept in getItem would
        // miss that case.
        Fragment createdFragment = (Fragment) super.instantiateItem(container,position);

        switch (position) {
            case 0:
                this._destacadasFragment = (ServiciosPageFragment) createdFragment;
                this._destacadasFragment.setListUpdateListener(this);
                break;

            case 1:
                this._todasFragment = (ServiciosPageFragment) createdFragment;
                this._todasFragment.setListUpdateListener(this);
                break;
        }
        return createdFragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String aux = "";
        // Any other position gets an empty title.
        switch (position) {
            case 0:
                aux = this.ctx.getString(R.string.catalogo_destacadas);
                break;
            case 1:
                aux = this.ctx.getString(R.string.catalogo_todas);
                break;
        }
        return aux;

    }

    //Actualizamos la siguiente TAB
    @Override
    public void OnUpdateNextTab(Constants.TipoApps tab, List<Servicio> servicios, List<Servicio> destacados, List<String> includeServiciosDestacados) {
        // The tab named is the one that changed, so the other fragment is refreshed: a change in
        // DESTACADAS redraws the TODAS tab, and the reverse. Both fields must be set, or this
        // throws NullPointerException.
        switch (tab) {
            case DESTACADAS:
                this._todasFragment.showAppsList(Constants.TipoApps.TODAS, servicios, destacados, includeServiciosDestacados);
                break;
            case TODAS:
                this._destacadasFragment.showAppsList(Constants.TipoApps.DESTACADAS, servicios, destacados, includeServiciosDestacados);
                break;
        }
        // Tells the pager its content changed once the other tab has been refreshed.
        this.notifyDataSetChanged();
    }

    /**
     * Needs both tabs instantiated first. Each tab gets the same three lists, tagged with its own
     * TipoApps.
     */
    public void updateServicios(List<Servicio> servicios, List<Servicio> destacados, List<String> includeServiciosDestacados) {
        this._todasFragment.updateList(Constants.TipoApps.TODAS, servicios,
                destacados, includeServiciosDestacados);
        this._destacadasFragment.updateList(Constants.TipoApps.DESTACADAS, servicios,
                destacados, includeServiciosDestacados);
    }
}
