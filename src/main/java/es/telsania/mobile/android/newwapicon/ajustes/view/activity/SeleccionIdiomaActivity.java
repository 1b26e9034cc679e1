/*
 * A language picker. Five bold labels sit in clickable rows, and each row sends a language code
 * through the injected presenter's showMessage, sets RESULT_OK and finishes. The activity
 * registers itself as the presenter's callback, so a later showError call opens the given URL
 * through MainApplication on the main thread. The toolbar is replaced by a custom white layout
 * with no up navigation.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.activity;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import javax.inject.Inject;

import app.core.ErrorView;
import app.core.MainApplication;
import app.core.MessageView;
import app.core.SimpleResource;

public class SeleccionIdiomaActivity extends BaseActivity implements ErrorView {

    @Inject
    public MessageView _presenter;

    @BindView(R.id.toolbar_id) Toolbar _toolbar;
    @BindView(R.id.man_catala) TextView _tvCatala;
    @BindView(R.id.man_castellano) TextView _tvCastellano;
    @BindView(R.id.man_english) TextView _tvEnglish;
    @BindView(R.id.man_euskera) TextView _tvEuskera;
    @BindView(R.id.man_gallego) TextView _tvGallego;

    @Override
    public void doOnPostCreate(Bundle savedInstanceState) throws Exception {

        setContentView(R.layout.activity_idioma_seleccion);
        injectViews();
        component().inject(this);
        // The callback is registered before any row can be clicked, so showError can reach this
        // activity.
        _presenter.setCallback(this);

        // The empty title has no effect, because the override below never uses its title argument.
        setToolbar(_toolbar, "");

        _tvCastellano.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        _tvCatala.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        _tvEnglish.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        _tvEuskera.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        _tvGallego.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));

    }

    @Override
    public void setToolbar(Toolbar toolbar, String title) {
        setSupportActionBar(toolbar);
        // setDisplayOptions with only DISPLAY_SHOW_CUSTOM turns off every other display flag,
        // including the title, so only the custom view is shown.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setCustomView(R.layout.toolbar_idioma_layout);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, android.R.color.white)));
    }

    @OnClick
    void selectIdiomaES(View view) {
        // The presenter receives the two-letter code "es". RESULT_OK then tells the calling
        // activity that a language was chosen.
        _presenter.showMessage("es");
        setResult(Activity.RESULT_OK);
        finish();
    }

    @OnClick
    void selectIdiomaCA(View view) {
        _presenter.showMessage("ca");
        setResult(Activity.RESULT_OK);
        finish();
    }

    @OnClick
    void selectIdiomaEU(View view) {
        _presenter.showMessage("eu");
        setResult(Activity.RESULT_OK);
        finish();
    }

    @OnClick
    void selectIdiomaGL(View view) {
        _presenter.showMessage("gl");
        setResult(Activity.RESULT_OK);
        finish();
    }

    @OnClick
    void selectIdiomaEN(View view) {
        _presenter.showMessage("en");
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public final void showError(final String url) {
        // showError may be called from a background thread, so loadUrl is posted to the main
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                ((MainApplication) getApplication()).loadUrl(url);
            }
        });
    }
}
