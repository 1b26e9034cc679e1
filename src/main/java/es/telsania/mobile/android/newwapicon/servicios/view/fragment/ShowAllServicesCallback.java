/*
 * Deferred action that, when run, passes the stored service list to the pager fragment's
 * showAllServices; the activity argument itself is not used.
 */
package es.telsania.mobile.android.newwapicon.servicios.view.fragment;

import es.telsania.mobile.android.lib.servicios.model.Servicio;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import java.util.List;

import app.core.ActivityCallback;

/**
 * Hands the full services list to the tablet pager fragment once its activity is available.
 */
public final class ShowAllServicesCallback implements ActivityCallback {

    final CatalogoTodosServiciosViewPagerFragment fragment;
    /**
     * The constructor keeps the caller's list reference, so changes made to it before run executes
     * are what the fragment receives.
     */
    final List<Servicio> todos;

    public ShowAllServicesCallback(CatalogoTodosServiciosViewPagerFragment fragment, List<Servicio> todos) {
        this.fragment = fragment;
        this.todos = todos;
    }

    @Override
    public void run(BaseActivity activity) {
        this.fragment.showAllServices(this.todos);
    }
}
