/*
 * Pager adapter for the featured services that shows them five to a page and works out the page
 * count once from the list size; each page fragment receives only its index.
 */
package es.telsania.mobile.android.newwapicon.servicios.view.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import es.telsania.mobile.android.lib.servicios.model.Servicio;
import es.telsania.mobile.android.newwapicon.servicios.view.fragment.AppsDestacadasPageFragment;

import java.util.List;

/**
 *
 * Clase <code>AppsDestacadasPagerAdapter</code> se encarga de
 * pintar todos los fragmentos correspondientes a las páginas
 *
 */
public class AppsDestacadasPagerAdapter extends FragmentStatePagerAdapter {

    private final Context _ctx;
    private final int _totalServicios, _totalPages;
    private final List<Servicio> _serviciosDestacados;

    /**
     * Constructor por defecto
     */
    public AppsDestacadasPagerAdapter(
            FragmentManager fm,
            Context inCtx,
            List<Servicio> destacados) {

        super(fm);
        this._ctx = inCtx;
        this._serviciosDestacados = destacados;
        this._totalServicios = this._serviciosDestacados.size();

        // Ceiling division by five: 12 services give 12/5 = 2, plus 1 for the remainder, so 3
        // pages; 10 give 2, and an empty list gives 0. The count is fixed, so a later change in
        // list size is not reflected.
        if (this._totalServicios % 5 == 0) {
            _totalPages = (this._totalServicios / 5);
        } else {
            _totalPages = (this._totalServicios / 5) + 1;
        }

    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment = AppsDestacadasPageFragment.newInstance(i);
        return fragment;
    }

    @Override
    public int getCount() {
        return _totalPages;
    }

    // No se guarda el estado de las páginas
    @Override
    public Parcelable saveState() {
        // With null, ViewPager stores no adapter state, so saved page states are not restored and
        // pages come from getItem again.
        return null;
    }

}
