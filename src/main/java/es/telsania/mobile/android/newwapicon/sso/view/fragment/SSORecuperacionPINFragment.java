/*
 * First step of PIN recovery: a card-number field plus month and year pickers whose lists sit in a
 * collapsible container inside a scroll view. onCreateView inflates and binds the views.
 * onActivityCreated then fills months, sets up list touch handling and restores any month and year
 * the presenter already holds. FillMonthListCallback and FillYearListCallback install the list
 * adapters through the public fields. Tapping the month or year text asks the presenter to open a
 * selector, and continue sends the card number, month text, year text and a device string to
 * presenter.startPinRecovery.
 */
package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;
import butterknife.Optional;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import java.util.List;

import app.core.SimpleResource;
import app.core.ActivityCallback;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SSORecuperacionPINFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SSORecuperacionPINFragment extends SSOInicioFragmentBase {

    @BindView(R.id.tv_title) TextView _tvTitle;

    @BindView(R.id.ll_caducidad_container) LinearLayout _llCaducidadContainer;

    @BindView(R.id.et_numero_tarjeta) EditText _etNumeroTarjeta;
    /**
     * The public fields are read and written by the list callbacks and scroll runnables in this
     * package; each stays null until ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.tv_mes) public TextView _tvMes;
    @BindView(R.id.tv_anyo) TextView _tvAnyo;
    @BindView(R.id.ll_caducidad_list_container) public LinearLayout _llCaducidadListContainer;
    @BindView(R.id.lv_mes) public ListView _listViewMes;
    @BindView(R.id.lv_anyo) public ListView _listViewAnyo;
    @BindView(R.id.rl_continuar_btn) View _rlContinuarBtn;

    @BindView(R.id.sv_body) public ScrollView _scrollBody;

    @BindView(R.id.tv_continuar) TextView _tvContinuar;

    /**
     * Static entry point that lets the callback classes queue HideKeyboardCallback on this
     * fragment through runOnActivitySafe.
     */
    static void access$2700(SSORecuperacionPINFragment fragment) {
        fragment.runOnActivitySafe(new HideKeyboardCallback(fragment));
    }

    public static SSORecuperacionPINFragment newInstance() {
        SSORecuperacionPINFragment fragment = new SSORecuperacionPINFragment();
        return fragment;
    }

    /**
     * A touch on the scroll body drops focus, hides the keyboard and collapses the month/year list
     * container. Returning false leaves the touch unconsumed, so the scroll view still scrolls.
     */
    @OnTouch @Optional
    boolean backgroundScrollTouch() {
        runOnActivitySafe(new ClearFocusCallback(this));
        runOnActivitySafe(new HideKeyboardCallback(this));
        if (_llCaducidadListContainer != null) {
            _llCaducidadListContainer.setVisibility(View.GONE);
        }
        return false;
    }

    /**
     * deviceId stays empty unless the host is a BaseActivity that is not finishing; in that case
     * it is resolved from the tablet layout name. Month and year are sent as the displayed text,
     * not as the stored index, so with nothing picked they carry whatever those views currently
     * show.
     */
    @OnClick void entrarClick() {
        runOnActivitySafe(new ClearFocusCallback(this));
        runOnActivitySafe(new HideKeyboardCallback(this));
        Activity activity = getActivity();
        String deviceId = "";
        if (activity != null && activity instanceof BaseActivity && !activity.isFinishing()) {
            String tabletLayoutName = Utils.getTabletLayoutName(((BaseActivity) activity));
            deviceId = presenter.resolveString(activity, tabletLayoutName);
        }
        presenter.startPinRecovery(_etNumeroTarjeta.getText().toString(), _tvMes.getText().toString(), _tvAnyo.getText().toString(), deviceId);
    }

    @OnClick public void mesClick() {
        presenter.openMonthSelector();
    }

    @OnClick void anyoClick() {
        presenter.openYearSelector();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View fragmentLayout = inflater.inflate(2133917704, container, false);
        // Binding must come before any use of the @BindView fields below, which are null until it
        // runs.
        ButterKnife.bind(this, fragmentLayout);

        {
            // The card-number field goes to keyboard handling and the expiry container goes to pan
            // adjustment; each view is captured here and handed over through runOnActivitySafe.
            EditText _et = _etNumeroTarjeta;
            runOnActivitySafe(new KeyboardAttachCallback(this, _et));
        }

        {
            LinearLayout _llCaducidadContainerRef = _llCaducidadContainer;
            runOnActivitySafe(new AdjustPanCallback(this, _llCaducidadContainerRef));
        }
        _tvTitle.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        _tvContinuar.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        return fragmentLayout;
    }

    /**
     * onActivityCreated fills months and FillYearListCallback fills years. Any adapter
     * built from them must run after that.
     */
    String months[];
    List<String> years;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // month names, indexed by the presenter's selected month index
        months = new String[]{getString(2134114672),
                getString(2134114673),
                getString(2134114676),
                getString(2134114663),
                getString(2134114677),
                getString(2134114675),
                getString(2134114674),
                getString(2134114664),
                getString(2134114694),
                getString(2134114680),
                getString(2134114678),
                getString(2134114670)};

        // Both lists sit inside the scroll body, so each listener stops the scroll view from
        // taking drags that start on a list.
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(BaseActivity activity) {
                _listViewMes.setOnTouchListener(new View.OnTouchListener() {
                    // Setting on Touch Listener for handling the touch inside ScrollView
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Disallow the touch request for parent scroll on touch of child view
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                // Telling the parent not to intercept on ACTION_DOWN lets vertical
                                // drags scroll the list instead of the body; ACTION_UP hands
                                // interception back.
                                v.getParent().requestDisallowInterceptTouchEvent(true);
                                break;

                            case MotionEvent.ACTION_UP:
                                v.getParent().requestDisallowInterceptTouchEvent(false);
                                break;
                        }

                        // Handle ListView touch events.
                        v.onTouchEvent(event);
                        // Returning true stops the view from calling its own onTouchEvent, which
                        // is why it is called explicitly above, so the list still scrolls and
                        // handles clicks.
                        return true;
                    }
                });

                _listViewAnyo.setOnTouchListener(new View.OnTouchListener() {
                    // Setting on Touch Listener for handling the touch inside ScrollView
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Disallow the touch request for parent scroll on touch of child view
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                v.getParent().requestDisallowInterceptTouchEvent(true);
                                break;

                            case MotionEvent.ACTION_UP:
                                v.getParent().requestDisallowInterceptTouchEvent(false);
                                break;
                        }

                        // Handle ListView touch events.
                        v.onTouchEvent(event);
                        return true;
                    }
                });
            }
        });

        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(BaseActivity activity) {
                // This runs on every activity creation, restores included, whereas the second step
                // sets the active fragment only on a fresh start.
                activity.setActiveFragment(SSORecuperacionPINFragment.this);

                if (presenter.isProgressShown()) { // Request focus for card number
                    _etNumeroTarjeta.requestFocus();
                }

                // -1 means no month was chosen; any other value indexes the twelve-entry months
                // array, so 0 shows the first name and 11 the last.
                int mesIndex = presenter.getSelectedIndex();
                if (mesIndex != -1) {
                    _tvMes.setText(months[mesIndex]);
                }

                // null means no year was chosen, and the text view keeps its current text.
                String anyo = presenter.getSelectedYear();
                if (anyo != null) {
                    _tvAnyo.setText(anyo);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The action key depends on focus. With the card number focused it only requests focus on that
     * same field and does not submit. With the year text focused it submits through entrarClick.
     * Otherwise the base class decides.
     */
    @Override
    public final void invokeActivityAction() {
        if (_etNumeroTarjeta.hasFocus()) {
            _etNumeroTarjeta.requestFocus();
        }
        else if (_tvAnyo.hasFocus()) {
            entrarClick();
        }
        else {
            super.invokeActivityAction();
        }
    }
}
