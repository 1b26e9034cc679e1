/*
 * Shows the full service list in a ViewPager with a row of dot indicators beneath it, one dot per
 * page. The current page's dot uses cint_page_indicator and the others use the light variant.
 * onAttach injects the presenter and gives it this fragment as its model. The presenter later
 * calls showAllServices, which builds the pager adapter, draws the dots and installs a page
 * listener that redraws them on every page change. Most other ServicesScreen callbacks do nothing
 * here, and add and remove actions go straight back to the presenter.
 */
package es.telsania.mobile.android.newwapicon.servicios.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.telsania.mobile.android.lib.servicios.model.Servicio;
import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;
import es.telsania.mobile.android.newwapicon.servicios.view.adapter.ServicioAdapter;

import java.util.List;

import javax.inject.Inject;

import app.core.ActivityCallback;
import app.core.ServiceIconProvider;
import app.core.AppPreferences;
import app.core.ServicesScreen;
import app.core.ServicioView;
import es.telsania.mobile.android.newwapicon.servicios.view.adapter.TodasAppsPagerAdapter;
import app.core.SettingsConstants.ServiceFilter;

public class CatalogoTodosServiciosViewPagerFragment extends BaseFragment implements ServicesScreen, ServicioAdapter.ServicioActionListener {

    private View rootView;

    TodasAppsPagerAdapter pagerAdapter;

    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Static, so every instance shares it and it holds whatever the last newInstance call stored;
     * the pager adapter and all indicator images are created with it.
     */
    static Context appContext;

    @BindView(R.id.vpAppsPager)
    ViewPager _vpAppsPager;
    @BindView(R.id.llPageIndicator)
    LinearLayout _llPageIndicator;

    @Inject
    public ServicioView _presenter;

    @Inject
    public AppPreferences _settings;

    @Inject
    public ServiceIconProvider _iconoServiciosProvider;

    public CatalogoTodosServiciosViewPagerFragment() {
    }


    @Override
    public void startProgress() {
    }

    @Override
    public void stopProgress() {
    }

    @Override
    public void onServicesLoaded(ServiceFilter tipoScreen, List<Servicio> destacadas, List<Servicio> todas, List<String> newKeys) {
    }

    @Override
    public void onServicesUpdated(ServiceFilter tipoScreen, List<Servicio> destacadas, List<Servicio> todas, List<String> newKeys) {
    }

    @Override
    public void showAllServices(final List<Servicio> list) {
        // Pager and indicator work is handed to runOnActivitySafe as an ActivityCallback, which
        // receives the host BaseActivity.
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(BaseActivity activity) {

                // Every call builds a new pager adapter and gives it the whole list, not a single
                // page of it.
                pagerAdapter = new TodasAppsPagerAdapter(getChildFragmentManager(),
                        CatalogoTodosServiciosViewPagerFragment.appContext, list);

                _vpAppsPager.setAdapter(pagerAdapter);
                // Presentar los pagination indicators

                final int NUMBER_ITEMS_PAGE = 12;

                final int size = list.size();

                _llPageIndicator.removeAllViews();

                int pageCount = 0;

                // The page count is the ceiling of size / 12: 24 items give 2 pages and 25 give 2
                // + 1 = 3. An empty list gives 0, which leaves the indicator visible but with no
                // dots.
                if (size % NUMBER_ITEMS_PAGE == 0) {
                    pageCount = (size / NUMBER_ITEMS_PAGE);
                } else {
                    pageCount = (size / NUMBER_ITEMS_PAGE) + 1;
                }

                // With a single page the indicator is set INVISIBLE rather than GONE, so it keeps
                // its space in the layout.
                if (pageCount == 1) {
                    _llPageIndicator.setVisibility(View.INVISIBLE);
                } else {

                    _llPageIndicator.setVisibility(View.VISIBLE);

                    for (int i = 0; i < pageCount; i++) {
                        ImageView pageItem = new ImageView(CatalogoTodosServiciosViewPagerFragment.appContext);
                        // Dot 0 gets the selected drawable, matching a pager shown from its first
                        // page.
                        if (i == 0) {
                            pageItem.setImageDrawable(ContextCompat.getDrawable(CatalogoTodosServiciosViewPagerFragment.appContext,
                                    R.drawable.cint_page_indicator));
                        } else {
                            pageItem.setImageDrawable(ContextCompat.getDrawable(CatalogoTodosServiciosViewPagerFragment.appContext,
                                    R.drawable.cint_page_indicator_light));
                        }
                        // setPadding takes pixels, so the 5-pixel gap on each side does not scale
                        // with screen density.
                        pageItem.setPadding(5, 0, 5, 0);

                        _llPageIndicator.addView(pageItem);
                    }

                }

                // Removing the previous listener first keeps repeated showAllServices calls from
                // stacking up listeners that would each rebuild the dots.
                _vpAppsPager.removeOnPageChangeListener(pageChangeListener);
                _vpAppsPager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Each selection rebuilds all the dots from the captured size, not just
                        // the two that change; the dot whose index equals position is the
                        // highlighted one.
                        _llPageIndicator.removeAllViews();

                        int pageCount = 0;

                        if (size % NUMBER_ITEMS_PAGE == 0) {
                            pageCount = (size / NUMBER_ITEMS_PAGE);
                        } else {
                            pageCount = (size / NUMBER_ITEMS_PAGE) + 1;
                        }

                        if (pageCount == 1) {
                            _llPageIndicator.setVisibility(View.INVISIBLE);
                        } else {

                            _llPageIndicator.setVisibility(View.VISIBLE);

                            for (int i = 0; i < pageCount; i++) {
                                ImageView pageItem = new ImageView(CatalogoTodosServiciosViewPagerFragment.appContext);
                                if (i == position) {
                                    pageItem.setImageDrawable(ContextCompat.getDrawable(CatalogoTodosServiciosViewPagerFragment.appContext,
                                            R.drawable.cint_page_indicator));
                                } else {
                                    pageItem.setImageDrawable(ContextCompat.getDrawable(CatalogoTodosServiciosViewPagerFragment.appContext,
                                            R.drawable.cint_page_indicator_light));
                                }
                                pageItem.setPadding(5, 0, 5, 0);

                                _llPageIndicator.addView(pageItem);
                            }
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
            }
        });
    }

    @Override
    public void showError() {
    }

    /**
     * Stores the context in the static field before the fragment is used; a fragment made only
     * through the empty constructor depends on a context stored by an earlier call.
     */
    public static CatalogoTodosServiciosViewPagerFragment newInstance(Context context) {
        CatalogoTodosServiciosViewPagerFragment catalogoServiciosTodasFragment =
                new CatalogoTodosServiciosViewPagerFragment();
        CatalogoTodosServiciosViewPagerFragment.appContext = context;
        return catalogoServiciosTodasFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection has to happen before setModel, and before onCreateView calls hideLoading on
        // the injected presenter.
        this.component().injectCatalogoServicios(this);
        this._presenter.setModel(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_catalogo_apps_todas_page_viewpager, container, false);
        // Binding must happen before showAllServices, whose callback uses the pager and indicator
        // fields.
        ButterKnife.bind(this, rootView);

        this._presenter.hideLoading();

        return rootView;
    }

    @Override
    public void onServicioAdded(Servicio servicio) {
        this._presenter.onServicioSelected(servicio);
    }

    @Override
    public void onServicioRemoved(Servicio servicio) {
        this._presenter.onServicioRemoved(servicio);
    }

    @Override
    public void onMinimumReached() {
    }


}
