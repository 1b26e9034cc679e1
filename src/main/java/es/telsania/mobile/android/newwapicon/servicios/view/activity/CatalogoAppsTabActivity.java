/*
 * Shows the service catalog either as two tabs over a ViewPager (phone layout) or as side-by-side
 * fragments (tablet layout), where the right pane depends on the orientation. After each resume, a
 * delayed task builds that layout. It then either restores the three lists saved as JSON in the
 * instance state or asks the presenter to load them. The presenter answers through showServices,
 * and page fragments report edits through onListsUpdated, which caches the lists for saving and
 * forwards them to the other pane. Fragments are removed on pause, and the presenter's
 * subscription is cancelled on destroy.
 */
package es.telsania.mobile.android.newwapicon.servicios.view.activity;

import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.telsania.mobile.android.lib.servicios.model.Servicio;
import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.servicios.view.adapter.ServicioAdapter;
import es.telsania.mobile.android.newwapicon.servicios.view.fragment.CatalogoTodosServiciosViewPagerFragment;
import es.telsania.mobile.android.newwapicon.servicios.view.fragment.ShowAllServicesCallback;
import es.telsania.mobile.android.newwapicon.servicios.view.fragment.ServiciosPageFragment;

import java.io.StringReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

import app.core.AppPreferences;
import app.core.SettingsConstants.ServiceFilter;
import app.core.CatalogoAppsPresenter;
import app.core.ServiciosPagerAdapter;
import app.core.CatalogoAppsView;
import app.core.SimpleResource;

public class CatalogoAppsTabActivity extends BaseActivity implements CatalogoAppsView, ServicioAdapter.ListsUpdateListener {
    /**
     * This class assigns it only in the phone branch of the resume task, so it stays null on
     * tablets.
     */
    public ServiciosPagerAdapter pagerAdapter;
    @Inject
    public CatalogoAppsPresenter _presenter;
    @Nullable
    @BindView(R.id.progress)
    public View _progress;
    @Inject
    public AppPreferences _settings;
    @BindView(R.id.toolbar)
    Toolbar _toolbar;
    @Nullable
    @BindView(R.id.tvTitle)
    TextView _tvTitle;
    /**
     * Keys of the services flagged as new; saved and restored together with the two service lists.
     */
    List<String> newServicios;
    List<Servicio> destacadosServicios;
    /**
     * Kept for the activity's lifetime, so while it is non-null every resume restores the lists
     * from this same bundle instead of calling the presenter.
     */
    Bundle savedState;
    ServiciosPageFragment todasFragment;
    ServiciosPageFragment destacadosFragment;
    TabLayout tabLayout;
    CatalogoTodosServiciosViewPagerFragment tabletFragment;
    List<Servicio> todosServicios;

    @Override
    public void doOnPostCreate(Bundle savedInstanceState) throws Exception {
        this.savedState = savedInstanceState;
        setContentView(R.layout.activity_tab_servicios);
        injectViews();
        // Injection must come before onResult, which attaches this view so that a later onLoading
        // has a target.
        component().inject(this);
        this._presenter.onResult(this);
        setToolbar(this._toolbar, "");
        if (this._tvTitle != null) {
            this._tvTitle.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        }
    }

    @Override
    public void doOnPostResume() throws Exception {
        super.doOnPostResume();
        if (this._progress != null) {
            this._progress.setVisibility(View.VISIBLE);
        }
        // The layout work runs from a Handler posted 50 ms later on the current looper rather than
        // inline in the resume callback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                // Phone layout: the two tabs are driven by a ViewPager whose adapter builds the
                // pages.
                if (!isTabletLayout()) {
                    tabLayout = (TabLayout) findViewById(R.id.tabLayout);
                    tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.servicios_tipo_filtro_destacadas)));
                    tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.servicios_tipo_filtro_todas)));
                    tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
                    // Colors are applied once at setup and again on every tab selection.
                    updateTabColors();
                    tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public final void onTabReselected(TabLayout.Tab tab) {
                        }

                        @Override
                        public final void onTabUnselected(TabLayout.Tab tab) {
                        }

                        @Override
                        public final void onTabSelected(TabLayout.Tab tab) {
                            updateTabColors();
                        }
                    });
                    ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
                    CatalogoAppsTabActivity.this.pagerAdapter = new ServiciosPagerAdapter(CatalogoAppsTabActivity.this.getSupportFragmentManager(), CatalogoAppsTabActivity.this);
                    viewPager.setAdapter(CatalogoAppsTabActivity.this.pagerAdapter);
                    tabLayout.setupWithViewPager(viewPager);
                } else {
                    // Tablet layout: the featured list always goes into the first container, and
                    // the second container depends on the orientation.
                    CatalogoAppsTabActivity.this.destacadosFragment = ServiciosPageFragment.newInstance(CatalogoAppsTabActivity.this, ServiceFilter.DESTACADAS);
                    // The update listener is set through a static method after each newInstance,
                    // so both page fragments report to this activity.
                    ServiciosPageFragment.setUpdateListener(CatalogoAppsTabActivity.this);
                    CatalogoAppsTabActivity.this.addFragment(R.id.container_fragment1, CatalogoAppsTabActivity.this.destacadosFragment);
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        CatalogoAppsTabActivity.this.todasFragment = ServiciosPageFragment.newInstance(CatalogoAppsTabActivity.this, ServiceFilter.TODAS);
                        ServiciosPageFragment.setUpdateListener(CatalogoAppsTabActivity.this);
                        CatalogoAppsTabActivity.this.addFragment(R.id.container_fragment2, CatalogoAppsTabActivity.this.todasFragment);
                    } else {
                        // In landscape the second pane is the view-pager fragment, which
                        // onListsUpdated and showServices feed with the full list only.
                        CatalogoAppsTabActivity.this.tabletFragment = CatalogoTodosServiciosViewPagerFragment.newInstance(CatalogoAppsTabActivity.this);
                        CatalogoAppsTabActivity.this.addFragment(R.id.container_fragment2, CatalogoAppsTabActivity.this.tabletFragment);
                    }
                }
                if (CatalogoAppsTabActivity.this.savedState != null) {
                    // Restore the lists stored in onSaveInstanceState instead of loading them again
                    Gson gson = new Gson();
                    String destacadosJson = CatalogoAppsTabActivity.this.savedState.getString("servicios_destacados");
                    Type destacadosType = new TypeToken<List<Servicio>>() {
                    }.getType();
                    // A missing key yields null, and a list saved while null was written as JSON
                    // null, which also reads back as null.
                    CatalogoAppsTabActivity.this.destacadosServicios = destacadosJson == null ? null : gson.<List<Servicio>>fromJson(new StringReader(destacadosJson), destacadosType);
                    String todosJson = CatalogoAppsTabActivity.this.savedState.getString("servicios");
                    Type todosType = new TypeToken<List<Servicio>>() {
                    }.getType();
                    CatalogoAppsTabActivity.this.todosServicios = todosJson == null ? null : gson.<List<Servicio>>fromJson(new StringReader(todosJson), todosType);
                    String nuevosJson = CatalogoAppsTabActivity.this.savedState.getString("servicios_nuevos");
                    Type nuevosType = new TypeToken<List<String>>() {
                    }.getType();
                    CatalogoAppsTabActivity.this.newServicios = nuevosJson == null ? null : gson.<List<String>>fromJson(new StringReader(nuevosJson), nuevosType);
                    // Restored lists go through the same path as the presenter's results.
                    CatalogoAppsTabActivity.this.showServices(CatalogoAppsTabActivity.this.destacadosServicios, CatalogoAppsTabActivity.this.todosServicios, CatalogoAppsTabActivity.this.newServicios);
                } else {
                    // With no saved state the presenter starts loading, and its results arrive
                    // through showServices.
                    CatalogoAppsTabActivity.this._presenter.onLoading();
                }
            }
        }, 50);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Each list is stored as a JSON string under the key the resume task reads back.
        super.onSaveInstanceState(outState);
        Gson gson = new Gson();
        outState.putString("servicios", gson.toJson(this.todosServicios));
        outState.putString("servicios_destacados", gson.toJson(this.destacadosServicios));
        outState.putString("servicios_nuevos", gson.toJson(this.newServicios));
    }

    @Override
    public void doOnPrePause() throws Exception {
        super.doOnPrePause();
        // Each fragment is removed in its own transaction. The fields keep their references, and
        // the tablet branch of the next resume replaces them.
        if (this.todasFragment != null) {
            FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
            trans.remove(this.todasFragment);
            trans.commit();
        }
        if (this.destacadosFragment != null) {
            FragmentTransaction trans2 = getSupportFragmentManager().beginTransaction();
            trans2.remove(this.destacadosFragment);
            trans2.commit();
        }
        if (this.tabletFragment != null) {
            FragmentTransaction trans3 = getSupportFragmentManager().beginTransaction();
            trans3.remove(this.tabletFragment);
            trans3.commit();
        }
    }

    @Override
    public void doOnPreDestroy() throws Exception {
        // Cancels the presenter's load subscription so no result reaches this activity after it is
        // destroyed.
        this._presenter.onError();
    }

    @Override
    public boolean doOnCreateOptionsMenu(Menu menu) throws Exception {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean doOnOptionsItemSelected(MenuItem item) throws Exception {
        switch (item.getItemId()) {
            case 16908332:
                this._presenter.doGoBack();
                return true;
            case R.id.action_share:
                // The share item opens a help notice built from three string resources.
                notifyUser(R.string.servicios_ayuda_title, R.string.servicios_ayuda_text, R.string.ok);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setToolbar(Toolbar toolbar, String title) {
        // Uses the _toolbar field rather than the toolbar argument.
        setSupportActionBar(this._toolbar);
        // setDisplayOptions replaces every display flag, so the home-as-up flag has to be set
        // again on the next line, and the visible title comes from the custom centered layout.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        getSupportActionBar().setCustomView(R.layout.__actionbar_centered_text);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, android.R.color.white)));
        getSupportActionBar().setTitle(title);
    }

    /**
     * Needs tabLayout, which is only assigned in the phone branch of the resume task.
     */
    final void updateTabColors() {
        // Unselected tabs use granate_70 and the selected tab uses texto_principal.
        this.tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.granate_70), ContextCompat.getColor(this, R.color.texto_principal));
        try {
            // The indicator color is set on the private tab strip through reflection
            Field field = TabLayout.class.getDeclaredField("mTabStrip");
            field.setAccessible(true);
            Object mTabStrip = field.get(this.tabLayout);
            Method method = mTabStrip.getClass().getDeclaredMethod("setSelectedIndicatorColor", new Class[]{Integer.TYPE});
            method.setAccessible(true);
            method.invoke(mTabStrip, new Object[]{Integer.valueOf(ContextCompat.getColor(this, R.color.texto_principal))});
        } catch (Exception e) {
            this._logger.error("Error estableciendo color", e);
        }
    }

    @Override
    public final void showServices(List<Servicio> destacados, List<Servicio> todos, List<String> keys) {
        // In tablet landscape only the full list reaches the view-pager fragment; the featured
        // list and the keys are not used there.
        if (isTabletLayout() && getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
            CatalogoTodosServiciosViewPagerFragment catalogoTodosServiciosViewPagerFragment = this.tabletFragment;
            catalogoTodosServiciosViewPagerFragment.runOnActivitySafe(new ShowAllServicesCallback(catalogoTodosServiciosViewPagerFragment, todos));
            return;
        }
        // In tablet portrait this class never sets pagerAdapter, so nothing is updated. On phones,
        // each page is updated only if the adapter has already created it.
        if (this.pagerAdapter != null) {
            ServiciosPagerAdapter adapter = this.pagerAdapter;
            if (adapter.todasPage != null) {
                adapter.todasPage.onServicesLoaded(ServiceFilter.TODAS, destacados, todos, keys);
            }
            if (adapter.destacadosPage != null) {
                adapter.destacadosPage.onServicesLoaded(ServiceFilter.DESTACADAS, destacados, todos, keys);
            }
        }
    }

    @Override
    public final void onListsUpdated(ServiceFilter filter, List<Servicio> destacados, List<Servicio> todos, List<String> keys) {
        this._logger.debug("Porcess - OnUpdateNextTab");
        // The lists are cached before being forwarded, so onSaveInstanceState always saves the
        // latest ones.
        this.destacadosServicios = destacados;
        this.todosServicios = todos;
        this.newServicios = keys;
        // An edit is forwarded to the opposite pane: a change on TODAS goes to the featured
        // fragment, and a change on DESTACADAS goes to the full-list fragment, or in tablet
        // landscape to the view-pager fragment with the full list only.
        switch (filter) {
            case TODAS:
                this.destacadosFragment.onServicesUpdated(ServiceFilter.DESTACADAS, destacados, todos, keys);
                return;
            case DESTACADAS:
                if (isTabletLayout()) {
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        this.todasFragment.onServicesUpdated(ServiceFilter.TODAS, destacados, todos, keys);
                        return;
                    }
                    CatalogoTodosServiciosViewPagerFragment catalogoTodosServiciosViewPagerFragment = this.tabletFragment;
                    catalogoTodosServiciosViewPagerFragment.runOnActivitySafe(new ShowAllServicesCallback(catalogoTodosServiciosViewPagerFragment, todos));
                    return;
                }
                this.todasFragment.onServicesUpdated(ServiceFilter.TODAS, destacados, todos, keys);
                return;
            default:
                return;
        }
    }
}
