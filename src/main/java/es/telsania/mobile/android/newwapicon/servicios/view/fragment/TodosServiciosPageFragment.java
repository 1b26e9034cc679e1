/*
 * Shows one page of the service catalogue as a grid of twelve fixed slots and passes list updates
 * on to the hosting catalogue activity. A page is created through newInstance with its page
 * number, gets its presenter injected on attach, binds its slots and asks the presenter to refresh
 * when its view is created. The presenter answers through the ServicioListCallback methods. These
 * clear the slots, fill them with this page's slice of the list and route each item's click back
 * to the presenter's addService. Work on the activity then goes through runOnActivitySafe, and the
 * phone and tablet catalogue activities are handled alike.
 */
package es.telsania.mobile.android.newwapicon.servicios.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.telsania.mobile.android.lib.servicios.model.Servicio;
import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;
import es.telsania.mobile.android.newwapicon.servicios.customComponents.CatalogoServicioItem;
import es.telsania.mobile.android.newwapicon.servicios.view.activity.CatalogoAppsTabActivity;

import java.util.List;

import javax.inject.Inject;

import app.core.AppPreferences;
import app.core.ActivityCallback;
import app.core.ServiceIconProvider;
import app.core.ServicioListCallback;
import es.telsania.mobile.android.newwapicon.servicios.view.activity.CatalogoAppsTabActivityTablet;
import app.core.TodosServiciosFragmentPresenter;
import app.core.SettingsConstants;

public class TodosServiciosPageFragment extends BaseFragment implements ServicioListCallback {
    /**
     * Shared by every instance and overwritten by each newInstance call; fillPage uses it to build
     * the item views.
     */
    private static Context appContext = null;
    @Inject
    public ServiceIconProvider _iconoServiciosProvider;
    @Inject
    public TodosServiciosFragmentPresenter _presenter;
    /**
     * Twelve slots in grid order: slot k (rlItem1 is k = 0) receives the service at index 12 *
     * page + k, so removeAllItemViews and addItemView must keep the same slot-to-field mapping.
     */
    @BindView(R.id.rlItem1)
    RelativeLayout _rlItem1;
    @BindView(R.id.rlItem10)
    RelativeLayout _rlItem10;
    @BindView(R.id.rlItem11)
    RelativeLayout _rlItem11;
    @BindView(R.id.rlItem12)
    RelativeLayout _rlItem12;
    @BindView(R.id.rlItem2)
    RelativeLayout _rlItem2;
    @BindView(R.id.rlItem3)
    RelativeLayout _rlItem3;
    @BindView(R.id.rlItem4)
    RelativeLayout _rlItem4;
    @BindView(R.id.rlItem5)
    RelativeLayout _rlItem5;
    @BindView(R.id.rlItem6)
    RelativeLayout _rlItem6;
    @BindView(R.id.rlItem7)
    RelativeLayout _rlItem7;
    @BindView(R.id.rlItem8)
    RelativeLayout _rlItem8;
    @BindView(R.id.rlItem9)
    RelativeLayout _rlItem9;
    @Inject
    public AppPreferences _settings;

    /**
     * Stores the page number in the arguments bundle under page_number, which fillPage reads back
     * to pick its slice; page is zero-based, so page 0 covers indices 0 to 11.
     */
    public static TodosServiciosPageFragment newInstance(Context context, int page) {
        appContext = context;
        TodosServiciosPageFragment todosServiciosPageFragment = new TodosServiciosPageFragment();
        Bundle args = new Bundle();
        args.putInt("page_number", page);
        todosServiciosPageFragment.setArguments(args);
        return todosServiciosPageFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must come first: it sets _presenter and the other injected fields, and
        // setListener on the next line would otherwise dereference an unset field.
        component().injectTodosServicios(this);
        this._presenter.setListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and leaves adding it to the
        // container to the framework.
        View view = inflater.inflate(2133983235, container, false);
        ButterKnife.bind(this, view);
        // refresh runs only after binding, so the presenter's callbacks find the twelve slots
        // bound.
        this._presenter.refresh();
        return view;
    }

    @Override
    public final void onServiciosLoaded(List<Servicio> servicios) {
    }

    @Override
    public final void showServicios(List<Servicio> servicios, List<String> list) {
        fillPage(servicios, list);
    }

    // Shows the 12 services that belong to this page and hides the activity's progress indicator
    private void fillPage(List<Servicio> servicios, List<String> list) {
        // Clearing first keeps a second fill from stacking items on top of the previous ones, and
        // leaves slots past the end of the list empty.
        removeAllItemViews();
        int i = 0;
        // For page 2 the range is 24 to 35; with 30 services only indices 24 to 29 exist, so slots
        // 0 to 5 are filled and the index check skips the rest.
        int firstItem = 12*getArguments().getInt("page_number");
        int lastItem=12*getArguments().getInt("page_number")+12;
        for (int index = firstItem; index < lastItem; index++) {
            if (index < servicios.size()) {
                addItemView(new CatalogoServicioItem(appContext, this._iconoServiciosProvider, servicios.get(index), list), i);
                // i counts added items, not loop steps, so the first service of the slice lands in
                // slot 0.
                i++;
            }
        }
        // The progress indicator of either catalogue activity is hidden once the page is filled,
        // even when the slice was empty; other host activity types are left untouched.
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public final void run(BaseActivity activity) {
                if (activity instanceof CatalogoAppsTabActivity) {
                    // View.GONE removes the indicator from layout, not just makes it invisible.
                    if (((CatalogoAppsTabActivity) activity)._progress != null) {
                        ((CatalogoAppsTabActivity) activity)._progress.setVisibility(View.GONE);
                    }
                }
                if (activity instanceof CatalogoAppsTabActivityTablet) {
                    if (((CatalogoAppsTabActivityTablet) activity)._progress != null) {
                        ((CatalogoAppsTabActivityTablet) activity)._progress.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void removeAllItemViews(){
        for (int c=0;c<12;c++) {
            switch (c) {
                case 0:
                    _rlItem1.removeAllViews();
                    break;
                case 1:
                    _rlItem2.removeAllViews();
                    break;
                case 2:
                    _rlItem3.removeAllViews();
                    break;
                case 3:
                    _rlItem4.removeAllViews();
                    break;
                case 4:
                    _rlItem5.removeAllViews();
                    break;
                case 5:
                    _rlItem6.removeAllViews();
                    break;
                case 6:
                    _rlItem7.removeAllViews();
                    break;
                case 7:
                    _rlItem8.removeAllViews();
                    break;
                case 8:
                    _rlItem9.removeAllViews();
                    break;
                case 9:
                    _rlItem10.removeAllViews();
                    break;
                case 10:
                    _rlItem11.removeAllViews();
                    break;
                case 11:
                    _rlItem12.removeAllViews();
                    break;
            }
        }
    }

    /**
     * The click listener sends the selected service to the presenter's addService; a position
     * outside 0 to 11 matches no case, so that item is never attached.
     */
    private void addItemView(CatalogoServicioItem item,int itemPosition){
        item.setOnClickListener(new CatalogoServicioItem.OnServicioClickListener() {
            @Override
            public void onServicioSelected(Servicio servicio) {
                _presenter.addService(servicio);
            }
        });

        switch (itemPosition) {
            case 0:
                _rlItem1.addView(item);
                break;
            case 1:
                _rlItem2.addView(item);
                break;
            case 2:
                _rlItem3.addView(item);
                break;
            case 3:
                _rlItem4.addView(item);
                break;
            case 4:
                _rlItem5.addView(item);
                break;
            case 5:
                _rlItem6.addView(item);
                break;
            case 6:
                _rlItem7.addView(item);
                break;
            case 7:
                _rlItem8.addView(item);
                break;
            case 8:
                _rlItem9.addView(item);
                break;
            case 9:
                _rlItem10.addView(item);
                break;
            case 10:
                _rlItem11.addView(item);
                break;
            case 11:
                _rlItem12.addView(item);
                break;
        }
    }

    @Override
    public final void onServiciosUpdated(List<Servicio> todoServicios, List<Servicio> misServicios, List<String> list) {
        // This page is filled from misServicios, while the activity receives both lists together
        // with the id list.
        fillPage(misServicios, list);
        runOnActivitySafe(new ListsUpdatedCallback(todoServicios, misServicios, list));
    }

    /**
     * Captures the three lists so they can be delivered when runOnActivitySafe runs the callback
     * against the host activity.
     */
    class ListsUpdatedCallback implements ActivityCallback {
        final List<Servicio> todoServicios;
        final List<Servicio> misServicios;
        final List<String> ids;

        ListsUpdatedCallback(List<Servicio> todoServicios, List<Servicio> misServicios, List<String> ids) {
            this.todoServicios = todoServicios;
            this.misServicios = misServicios;
            this.ids = ids;
        }

        @Override
        public final void run(BaseActivity activity) {
            // Tells the activity the lists changed under the TODAS filter, then asks it to show
            // them; phone and tablet activities get the same two calls in the same order.
            if (activity instanceof CatalogoAppsTabActivity) {
                ((CatalogoAppsTabActivity) activity).onListsUpdated(SettingsConstants.ServiceFilter.TODAS, this.todoServicios, this.misServicios, this.ids);
                ((CatalogoAppsTabActivity) activity).showServices(this.todoServicios, this.misServicios, this.ids);
            }
            if (activity instanceof CatalogoAppsTabActivityTablet) {
                ((CatalogoAppsTabActivityTablet) activity).onListsUpdated(SettingsConstants.ServiceFilter.TODAS, this.todoServicios, this.misServicios, this.ids);
                ((CatalogoAppsTabActivityTablet) activity).showServices(this.todoServicios, this.misServicios, this.ids);
            }
        }
    }

}
