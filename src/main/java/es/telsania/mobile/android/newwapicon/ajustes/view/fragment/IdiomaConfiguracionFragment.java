/*
 * Shows a language-choice screen with five rows, highlights the row matching the presenter's
 * current language, and forwards taps to the presenter as two-letter codes. View creation binds
 * the rows, injects and attaches the presenter, then applies the highlight. The highlight needs
 * the context captured in doOnPostAttach, so it only appears if attach has run before view
 * creation. The host's action bar title is set both on attach and on resume. As a TextSink, any
 * text the presenter writes is passed to the application's loadUrl on the UI thread.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;
import es.telsania.mobile.android.newwapicon.main.view.activity.MainActivity;

import javax.inject.Inject;

import app.core.ActivityCallback;
import app.core.IdiomaConfiguracionPresenter;
import app.core.MainApplication;
import app.core.SimpleResource;
import app.core.TextSink;

public class IdiomaConfiguracionFragment extends BaseFragment implements TextSink {
    /**
     * Filled by component().inject in doOnCreateView and null before that, so the click handlers
     * and write depend on view creation having run first.
     */
    @Inject
    public IdiomaConfiguracionPresenter _presenter;

    @BindView(R.id.rl_castellano)
    RelativeLayout rlCastellano;
    @BindView(R.id.rl_catala)
    RelativeLayout rlCatala;
    @BindView(R.id.rl_euskera)
    RelativeLayout rlEuskera;
    @BindView(R.id.rl_galego)
    RelativeLayout rlGalego;
    @BindView(R.id.rl_english)
    RelativeLayout rlEnglish;

    @BindView(R.id.tv_castellano)
    TextView tvCastellano;
    @BindView(R.id.tv_catala)
    TextView tvCatala;
    @BindView(R.id.tv_euskera)
    TextView tvEuskera;
    @BindView(R.id.tv_galego)
    TextView tvGalego;
    @BindView(R.id.tv_english)
    TextView tvEnglish;

    /**
     * The binding looks this view up optionally, so layouts without it leave the field null; hence
     * the null check before styling it.
     */
    @Nullable
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Set in doOnPostAttach; while it is still null, applySelectedStyle returns without colouring
     * anything.
     */
    private Context context;
    private View rootView;

    public static Fragment newInstance() {
        return new IdiomaConfiguracionFragment();
    }

    @Override
    public View doOnCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) throws Exception {
        rootView = inflater.inflate(2133655555, container, false);

        // Binding must come before the styling below, which dereferences every row and label
        // field.
        ButterKnife.bind(this, rootView);

        // Injection and attachView must precede getLanguage, because _presenter is null until
        // inject runs.
        component().inject(this);
        _presenter.attachView(this);

        String language = _presenter.getLanguage();

        // The literal is on the left and the match ignores case, so "EN" highlights English, while
        // null, "es" or an unknown code such as "fr" falls through to Castellano.
        if ("ca".equalsIgnoreCase(language)) {
            applySelectedStyle(tvCatala, rlCatala);
        } else if ("en".equalsIgnoreCase(language)) {
            applySelectedStyle(tvEnglish, rlEnglish);
        } else if ("eu".equalsIgnoreCase(language)) {
            applySelectedStyle(tvEuskera, rlEuskera);
        } else if ("gl".equalsIgnoreCase(language)) {
            applySelectedStyle(tvGalego, rlGalego);
        } else {
            applySelectedStyle(tvCastellano, rlCastellano);
        }

        // All five labels and the optional title get the same bold typeface whichever language is
        // selected, so only colour marks the selection.
        tvCastellano.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        tvCatala.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        tvEnglish.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        tvEuskera.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        tvGalego.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        if (tvTitle != null) {
            tvTitle.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        }

        return rootView;
    }

    // Highlights the row of the currently selected language.
    private void applySelectedStyle(TextView textView, RelativeLayout relativeLayout) {
        // Without a context no colours can be resolved, so the row is left unhighlighted rather
        // than failing.
        if (context == null) {
            return;
        }
        // The row background and the label text take two different colours, both resolved through
        // ContextCompat.
        int activeColor = ContextCompat.getColor(context, 2131034167);
        relativeLayout.setBackgroundColor(ContextCompat.getColor(context, 2131034216));
        textView.setTextColor(activeColor);
    }

    @Override
    public void doOnPostAttach(final Context context) throws Exception {
        // The title changes only when the host is a MainActivity that has a support action bar;
        // any other host is left untouched.
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(BaseActivity activity) {
                if (activity instanceof MainActivity && ((MainActivity) activity).getSupportActionBar() != null) {
                    ((MainActivity) activity).getSupportActionBar().setTitle(2134114427);
                }
            }
        });
        // Stored after the title callback; applySelectedStyle reads it later during view creation.
        this.context = context;
    }

    @Override
    public void doOnPostResume() throws Exception {
        // Reapplies the same title on resume, so it is restored if another screen changed it while
        // this one was hidden.
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(BaseActivity activity) {
                if (activity instanceof MainActivity && ((MainActivity) activity).getSupportActionBar() != null) {
                    ((MainActivity) activity).getSupportActionBar().setTitle(2134114427);
                }
            }
        });
    }

    @OnClick
    void seleccionIdiomaCastellano(View view) {
        // Each language handler sends a fixed code ("es", "ca", "eu", "gl" or "en") through
        // runOnActivitySafe; the highlight is not recomputed here, only in doOnCreateView.
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(BaseActivity activity) {
                _presenter.setLanguage("es");
            }
        });
    }

    @OnClick
    void seleccionIdiomaCatala(View view) {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(BaseActivity activity) {
                _presenter.setLanguage("ca");
            }
        });
    }

    @OnClick
    void seleccionIdiomaEuskera(View view) {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(BaseActivity activity) {
                _presenter.setLanguage("eu");
            }
        });
    }

    @OnClick
    void seleccionIdiomaGalego(View view) {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(BaseActivity activity) {
                _presenter.setLanguage("gl");
            }
        });
    }

    @OnClick
    void seleccionIdiomaEnglish(View view) {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(BaseActivity activity) {
                _presenter.setLanguage("en");
            }
        });
    }

    /**
     * The back button may be missing from the layout, in which case no listener is installed and
     * this method is never called.
     */
    @OnClick
    @Optional
    void atras(View view) {
        _presenter.doGoBack();
    }

    @Override
    public void startProgress() {
    }

    @Override
    public void stopProgress() {
    }

    @Override
    public final void write(final String text) {
        // The text goes through runOnUiThread, so callers of write need not be on the main thread.
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity activity) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((MainApplication) activity.getApplication()).loadUrl(text);
                    }
                });
            }
        });
    }
}
