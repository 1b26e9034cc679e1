/*
 * Drives the settings menu: it inflates the menu layout, binds its rows, and forwards each row tap
 * to an injected presenter. The presenter calls back through showResult, showLoading and
 * hideLoading. On every post-resume the labels are set again, and the visibility of the
 * notifications and preview rows is decided from presenter state, SDK level and the activity. Taps
 * that need the host activity go through runOnActivitySafe, and most of them close MainActivity's
 * left drawer and record that it is closed.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;
import es.telsania.mobile.android.newwapicon.main.view.activity.MainActivity;

import javax.inject.Inject;

import app.core.ActivityCallback;
import app.core.ActivityUtils;
import app.core.PresenterView;
import app.core.Request;
import app.core.SimpleResource;
import app.core.Task2;

public abstract class AbstractConfiguracionMenuFragment extends BaseFragment
        implements PresenterView{

    @BindView(R.id.tvCurrentIdioma)
    TextView tvCurrentIdioma;
    @BindView(R.id.tvIdioma)
    TextView tvIdioma;
    @BindView(R.id.tvFingerprintAcceder)
    TextView tvFingerprintAcceder;
    @BindView(R.id.tvFingerprintModificar)
    TextView tvFingerprintModificar;
    @BindView(R.id.tvFingerprintBorrar)
    TextView tvFingerprintBorrar;
    @BindView(R.id.tvNotificaciones)
    TextView tvNotificaciones;
    @BindView(R.id.tvVistaPrevia)
    TextView tvVistaPrevia;
    @BindView(R.id.tvRecomendar)
    TextView tvRecomendar;
    @BindView(R.id.tvOperativas)
    TextView tvOperativas;
    @BindView(R.id.tvAvisoLegal)
    TextView tvAvisoLegal;
    @BindView(R.id.tvTarifas)
    TextView tvTarifas;
    @BindView(R.id.tvMifid)
    TextView tvMifid;
    @BindView(R.id.tvAtencion)
    TextView tvAtencion;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.tvConsejos_y_sugerencias)
    TextView tvConsejos_y_sugerencias;
    @BindView(R.id.rlNotificacionesBtn)
    View rlNotificacionesBtn;
    @BindView(R.id._rVistaPreviaBtn)
    View _rVistaPreviaBtn;
    @BindView(R.id._rVistaPreviaSeparator)
    View _rVistaPreviaSeparator;
    @BindView(R.id._rlFingerprintModificar)
    View _rlFingerprintModificar;
    @BindView(R.id._rlFingerprintBorrar)
    View _rlFingerprintBorrar;
    @BindView(R.id._rlFingerprintAcceder)
    View _rlFingerprintAcceder;
    @BindView(R.id._scroll)
    public ScrollView _scroll;
    /**
     * This view may be absent from the layout, so it is null-checked before use.
     */
    @Nullable
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Set by component().inject in doOnCreateView, and null until then.
     */
    @Inject
    public Request _presenter;

    @Override
    public View doOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) throws Exception {
        View view = inflater.inflate(R.layout.fragment_configuracion, container, false);
        // Views are bound before any of the code below touches them.
        ButterKnife.bind(this, view);

        // Injection must come before setTarget, because _presenter is null until it is injected.
        // setTarget registers this fragment as the view the presenter reports to.
        component().inject(this);
        this._presenter.setTarget(this);

        tvVersion.setText(getString(R.string.customversion, "4.0.15"));

        tvRecomendar.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        // tvTitle exists only in some layouts, hence the check.
        if (tvTitle != null) {
            tvTitle.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        }
        _presenter.isRunning();

        return view;
    }

    @Override
    public void doOnPostResume() throws Exception {
        final AbstractConfiguracionMenuFragment fragment = this;

        String idioma = _presenter.getTag();
        // Calling equalsIgnoreCase on the literal also handles a null tag. A null tag falls to
        // Castellano, like any code other than ca, en, eu or gl. For example, "EN" shows English.
        if ("ca".equalsIgnoreCase(idioma))
            tvCurrentIdioma.setText("Català");
        else if ("en".equalsIgnoreCase(idioma))
            tvCurrentIdioma.setText("English");
        else if ("eu".equalsIgnoreCase(idioma))
            tvCurrentIdioma.setText("Euskera");
        else if ("gl".equalsIgnoreCase(idioma))
            tvCurrentIdioma.setText("Galego");
        else {
            tvCurrentIdioma.setText("Castellano");
        }
        tvIdioma.setText(getString(R.string.idioma));

        tvFingerprintAcceder.setText(getString(R.string.acceso_huella));
        tvFingerprintModificar.setText(getString(R.string.modificar_huella));
        tvFingerprintBorrar.setText(getString(R.string.borrar_huella));
        tvNotificaciones.setText(getString(R.string.notificaciones_title));
        // The notifications row stays visible only when isFailed returns true.
        if (!_presenter.isFailed()) {
            rlNotificacionesBtn.setVisibility(View.GONE);
        }
        tvVistaPrevia.setText(getString(R.string.vistaPrevia));
        tvRecomendar.setText(getString(R.string.recomendar));
        tvOperativas.setText(getString(R.string.operativas_mas_comunes));
        tvAvisoLegal.setText(getString(R.string.avisoLegal));
        tvTarifas.setText(getString(R.string.tarifasTitle));
        tvMifid.setText("MiFID");
        tvAtencion.setText(getString(R.string.atencion));
        tvConsejos_y_sugerencias.setText(getString(R.string.consejos_y_sugerencias));
        // The version text is set again here after being set in doOnCreateView.
        tvVersion.setText(getString(R.string.customversion, "4.0.15"));

        runOnActivitySafe(new ActivityCallback() {

            @Override
            public void run(BaseActivity activity) {
                // The preview row and its separator are hidden if any of three conditions holds:
                // isComplete returns false, the device runs below JELLY_BEAN_MR2 (API 18), or
                // ActivityUtils reports the preview unavailable for this activity. Nothing in this
                // class makes them visible again.
                if (!fragment._presenter.isComplete() || Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2 || ActivityUtils.isPreviewUnavailable(activity)) {
                    fragment._rVistaPreviaBtn.setVisibility(View.GONE);
                    fragment._rVistaPreviaSeparator.setVisibility(View.GONE);
                }
            }
        });
        _presenter.getSize();
    }

    @OnClick()
    void seleccionIdioma(View view) {
        // The fragment is captured in a final local so the anonymous callback can reach its
        // presenter.
        final AbstractConfiguracionMenuFragment fragment = this;

        runOnActivitySafe(new ActivityCallback() {

            @Override
            public void run(BaseActivity activity) {
                // The presenter is told whether the tablet layout is active.
                fragment._presenter.setRecycled(activity.isTabletLayout());
            }
        });
    }

    @OnClick()
    void setTvFingerprintAcceder(View view) {
        final AbstractConfiguracionMenuFragment fragment = this;

        runOnActivitySafe(new ActivityCallback() {

            @Override
            public void run(BaseActivity baseActivity) {
                // The three fingerprint handlers cast to MainActivity without checking the tablet
                // layout, so their host must be a MainActivity or the cast throws
                // ClassCastException.
                fragment._presenter.onStart();

                MainActivity activity = (MainActivity) baseActivity;

                // drawerClosed is set to true after closing, so while it stays true, later taps
                // skip closeDrawer.
                if (!activity.drawerClosed) {
                    activity._drawerLayout.closeDrawer(Gravity.LEFT);
                    activity.drawerClosed = true;
                }
            }
        });
    }

    @OnClick()
    void fingerprintModificar(View view) {
        final AbstractConfiguracionMenuFragment fragment = this;

        runOnActivitySafe(new ActivityCallback() {

            @Override
            public void run(BaseActivity baseActivity) {
                // Same drawer handling as setTvFingerprintAcceder, with pauseRequests as the
                // presenter call.
                fragment._presenter.pauseRequests();

                MainActivity activity = (MainActivity) baseActivity;

                if (!activity.drawerClosed) {
                    activity._drawerLayout.closeDrawer(Gravity.LEFT);
                    activity.drawerClosed = true;
                }
            }
        });
    }

    @OnClick()
    void setTvFingerprintBorrar(View view) {
        final AbstractConfiguracionMenuFragment fragment = this;

        runOnActivitySafe(new ActivityCallback() {

            @Override
            public void run(BaseActivity baseActivity) {
                // Same pattern again, calling onLoadFailed.
                fragment._presenter.onLoadFailed();

                MainActivity activity = (MainActivity) baseActivity;

                if (!activity.drawerClosed) {
                    activity._drawerLayout.closeDrawer(Gravity.LEFT);
                    activity.drawerClosed = true;
                }
            }
        });
    }

    @OnClick()
    void notificaciones(View view) {
        final AbstractConfiguracionMenuFragment fragment = this;

        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(BaseActivity activity) {
                // On a tablet the drawer is left alone; only phone layouts cast to MainActivity
                // and close it.
                fragment._presenter.setShouldDelay(activity.isTabletLayout());

                if (!activity.isTabletLayout()) {
                    MainActivity mainActivity = (MainActivity) activity;

                    if (!mainActivity.drawerClosed) {
                        mainActivity._drawerLayout.closeDrawer(Gravity.LEFT);
                        mainActivity.drawerClosed = true;
                    }
                }
            }
        });
    }

    @OnClick()
    void vistaPrevia(View view) {
        final AbstractConfiguracionMenuFragment fragment = this;

        runOnActivitySafe(new ActivityCallback() {

            @Override
            public void run(BaseActivity activity) {
                // Same as notificaciones, passing the tablet flag to setPaused.
                fragment._presenter.setPaused(activity.isTabletLayout());

                if (!activity.isTabletLayout()) {
                    MainActivity mainActivity = (MainActivity) activity;

                    if (!mainActivity.drawerClosed) {
                        mainActivity._drawerLayout.closeDrawer(Gravity.LEFT);
                        mainActivity.drawerClosed = true;
                    }
                }
            }
        });
    }

    /**
     * This handler and the seven after it go straight to the presenter, without touching the
     * activity or the drawer.
     */
    @OnClick()
    void facebook(View view) {
        _presenter.onDestroy();
    }

    @OnClick()
    void twitter(View view) {
        _presenter.restart();
    }

    @OnClick()
    void mail(View view) {
        _presenter.begin();
    }

    @OnClick()
    void operativas(View view) {
        _presenter.cancel();
    }

    @OnClick()
    void avisoLegal(View view) {
        _presenter.onStop();
    }

    @OnClick()
    void tarifas(View view) {
        _presenter.run();
    }

    @OnClick()
    void accesoMiFID(View view) {
        _presenter.recycle();
    }

    @OnClick()
    void atencionCliente(View view) {
        _presenter.clear();
    }

    @OnClick()
    void accesoConsejosYSugerencias(View view) {
        final AbstractConfiguracionMenuFragment fragment = this;

        runOnActivitySafe(new ActivityCallback() {

            @Override
            public void run(BaseActivity baseActivity) {
                // Same as notificaciones, passing the tablet flag to setLocked.
                fragment._presenter.setLocked(baseActivity.isTabletLayout());

                if (!baseActivity.isTabletLayout()) {
                    MainActivity activity = (MainActivity) baseActivity;

                    if (!activity.drawerClosed) {
                        activity._drawerLayout.closeDrawer(Gravity.LEFT);
                        activity.drawerClosed = true;
                    }
                }
            }
        });
    }

    /**
     * The task handed in by the presenter runs only if the user accepts the prompt that
     * DeleteFingerprintPrompt shows.
     */
    @Override
    public final void showResult(Task2 task) {
        runOnActivitySafe(new DeleteFingerprintPrompt(this, task));
    }

    /**
     * showLoading and hideLoading are exact inverses over the three fingerprint rows. showLoading
     * shows the modify and delete rows and hides the access row, and hideLoading does the reverse.
     */
    @Override
    public final void showLoading() {
        _rlFingerprintModificar.setVisibility(View.VISIBLE);
        _rlFingerprintBorrar.setVisibility(View.VISIBLE);
        _rlFingerprintAcceder.setVisibility(View.GONE);
    }

    @Override
    public final void hideLoading() {
        _rlFingerprintModificar.setVisibility(View.GONE);
        _rlFingerprintBorrar.setVisibility(View.GONE);
        _rlFingerprintAcceder.setVisibility(View.VISIBLE);
    }
}
