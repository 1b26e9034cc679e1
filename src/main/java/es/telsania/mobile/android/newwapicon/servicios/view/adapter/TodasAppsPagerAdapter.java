/*
 * Pager adapter for the full services list that shows twelve services per page. The page count is
 * computed once in the constructor, and each page fragment is built from the context and its page
 * index.
 */
package es.telsania.mobile.android.newwapicon.servicios.view.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import es.telsania.mobile.android.lib.servicios.model.Servicio;
import es.telsania.mobile.android.newwapicon.servicios.view.fragment.TodosServiciosPageFragment;

import java.util.List;

/**
 *
 * Clase <code>TodasAppsPagerAdapter</code> se encarga de
 * pintar todos los fragmentos correspondientes a las páginas
 *
 */
public class TodasAppsPagerAdapter extends FragmentStatePagerAdapter {

    private final Context _ctx;
    private final int _totalServicios, _totalPages;
    private final List<Servicio> _servicios;

    /**
     * Constructor por defecto
     */
    public TodasAppsPagerAdapter(
            FragmentManager fm,
            Context inCtx,
            List<Servicio> servicios) {

        super(fm);
        this._ctx = inCtx;
        this._servicios = servicios;
        this._totalServicios = this._servicios.size();

        // Ceiling division by twelve: 25 services give 25/12 = 2, plus 1 for the remainder, so 3
        // pages; 24 give 2, and none gives 0.
        if (this._totalServicios % 12 == 0) {
            _totalPages = (this._totalServicios / 12);
        } else {
            _totalPages = (this._totalServicios / 12) + 1;
        }
    }

    @Override
    public Fragment getItem(int i) {
        Fragment page = TodosServiciosPageFragment.newInstance(this._ctx, i);
        return page;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment createdFragment = (Fragment) super.instantiateItem(container, position);

        return (TodosServiciosPageFragment) createdFragment;
    }

    @Override
    public int getCount() {
        return _totalPages;
    }
}
