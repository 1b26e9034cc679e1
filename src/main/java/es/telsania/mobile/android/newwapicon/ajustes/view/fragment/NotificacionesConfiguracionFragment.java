/*
 * Screen built around a CustomSwitch: ButterKnife binds its views, injection supplies _presenter
 * and _utils, and each UI update is an ActivityCallback handed to runOnActivitySafe.
 * NotificacionesStateSync copies the presenter's isActive() into the switch and the _tvActivar
 * colour on view creation, resume and stop, and chains ParrafoAtencionSync. User toggles go to
 * NotificacionesSwitchListener. The helper classes in this package read this fragment's
 * non-private fields directly, so those fields are state shared with them. onStart2 posts
 * NotificacionesDesactivadasNotice.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import es.telsania.mobile.android.newwapicon.common.utils.Utils;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.common.view.customComponents.CustomSwitch;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;
import es.telsania.mobile.android.newwapicon.main.view.activity.MainActivity;

import javax.inject.Inject;

import app.core.ActivityCallback;
import app.core.LifecycleListener;
import app.core.ContentView;
import app.core.SimpleResource;

public class NotificacionesConfiguracionFragment extends BaseFragment implements LifecycleListener {

    @BindView(2131230809)
    CustomSwitch _cswitch;

    @BindView(2131231374)
    android.widget.TextView _tvActivar;
    /**
     * Nullable because the binding looks this view up as optional; the layout may lack it, hence
     * the null checks before styling.
     */
    @Nullable
    @BindView(2131231480)
    android.widget.TextView _tvTitle;

    @Nullable
    @BindView(2131231439)
    android.widget.TextView _tvMasInfo;

    /**
     * Public so the package's callback classes, such as NotificacionesDesactivadasCommand, can
     * call the presenter through the fragment.
     */
    @Inject
    public ContentView _presenter;

    @Inject
    public Utils _utils;

    @BindView(2131231454)
    android.widget.TextView _tvParrafoAtencion;

    public static Fragment newInstance() {
        return new NotificacionesConfiguracionFragment();
    }

    @Override
    public void doOnPostCreate(Bundle savedInstanceState) throws Exception {
        super.doOnPostCreate(savedInstanceState);
        // Keeps this instance across activity recreation; doOnCreateView then binds and injects
        // again into the same object.
        setRetainInstance(true);
    }


    @Override
    public View doOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) throws Exception {
        final View view = inflater.inflate(2133655556, container, false);
        ButterKnife.bind(this, view);
        // Injection must come before showItems and the listener below, which all use _presenter;
        // binding first gives the typeface calls their views.
        component().inject(this);

        _presenter.showItems(this);

        _tvActivar.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        if ( _tvTitle != null){
            _tvTitle.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        }
        if ( _tvMasInfo != null){
            _tvMasInfo.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        }
        _tvParrafoAtencion.setText(Html.fromHtml(getString(2134114431)));

        runOnActivitySafe(new NotificacionesStateSync(this));

        _cswitch.setOnValueChangedListener(new NotificacionesSwitchListener(this));
        return view;
    }

    @Override
    public void doOnPostResume() throws Exception {
        // Resume re-reads isActive() and, through ParrafoAtencionSync, NotificationStatus, so
        // changes made while the screen was hidden show up.
        runOnActivitySafe(new NotificacionesStateSync(this));
    }

    /**
     * Perform action with the click on the info button
     */
    @OnClick()
    void masInfo(final View v) {
        // On tablet layout the drawer is closed if open and drawerMustOpen is set; both flags live
        // on MainActivity.
        _presenter.showDialog();
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(BaseActivity activity) {
                if (activity.isTabletLayout()) {
                    if (!((MainActivity)activity).drawerClosed) {
                        ((MainActivity)activity)._drawerLayout.closeDrawer(Gravity.LEFT);
                        ((MainActivity)activity).drawerClosed = true;
                    }
                    ((MainActivity)activity).drawerMustOpen = true;
                }
            }
        });
    }

    @Optional
    @OnClick()
    void atras(View v) {
        // Only reachable when the layout holds the optional back view that the binding wires to
        // this method.
        _presenter.doGoBack();
    }

    @Override
    public void startProgress() {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(BaseActivity activity) {
                activity.startProgress();
            }
        });

    }

    @Override
    public void stopProgress() {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(BaseActivity activity) {
                activity.stopProgress();
            }
        });
    }

    @Override
    public final void onStart2() {
        // Shows the start notice whose command leaves this screen (see NotificacionesDesactivadasNotice).
        runOnActivitySafe(new NotificacionesDesactivadasNotice(this));
    }

    @Override
    public final void onStop2() {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity activity) {
                // Re-syncs before the notice so the switch shows the presenter's stored state; the
                // options menu is then rebuilt on MainActivity hosts.
                runOnActivitySafe(new NotificacionesStateSync(NotificacionesConfiguracionFragment.this));
                activity.notifyUser(2134114389, 2134114469, 2134114309);
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).invalidateOptionsMenu();
                }
            }
        });
    }
}
