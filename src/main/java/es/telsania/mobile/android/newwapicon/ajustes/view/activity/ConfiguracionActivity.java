/*
 * Shows one settings section, picked by the launching intent, inside fragment_container. On a
 * fresh start it reads a SettingsSection from the "CONFIGURATION_FRAGMENT_TYPE" extra, sets the
 * toolbar title for that section and adds its fragment. On recreation it reads the section back
 * from "FRAGMENT_TYPE", which onSaveInstanceState writes, and only sets the title again; it adds
 * no fragment. The back key and the toolbar home item both go through goBack, which hands
 * navigation to the injected presenter.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;

import butterknife.BindView;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.AtencionClienteFragment;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.AvisoLegalFragment;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.ConsejosYSugerenciasFragment;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.IdiomaConfiguracionFragment;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.NotificacionesConfiguracionFragment;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.VistaPreviaConfiguracionFragment;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import javax.inject.Inject;

import app.core.AppPreferences;
import app.core.ConfiguracionPresenter;
import app.core.SettingsConstants;
import app.core.SupportedView;
import app.core.ViewContract;

public class ConfiguracionActivity extends BaseActivity implements SupportedView {
  @Inject
  public ConfiguracionPresenter _presenter;
  @Inject
  public AppPreferences _settings;
  @Inject
  public ViewContract _ajustesEntornoPresenter;

  @BindView(R.id.toolbar_id)
  public Toolbar _toolbar;

  /**
   * The section on screen. It stays null when the launch intent has no section extra, and it is
   * written to the saved state so a recreated activity can restore the title.
   */
  private SettingsConstants.SettingsSection fragmentType;

  @Override
  public void doOnPostCreate(Bundle savedInstanceState) {
    // The layout must be set before injectViews can find the toolbar, and injection must run
    // before the switch reads _toolbar and _settings.
    setContentView(R.layout.activity_configuracion);
    injectViews();
    component().inject(this);
    // A null bundle means a first creation rather than a restore, so only this branch adds a
    // fragment.
    if (savedInstanceState == null) {
      Bundle b = getIntent().getExtras();

      if( b != null && b.containsKey( "CONFIGURATION_FRAGMENT_TYPE" ) ){

        // Class.cast returns null for a null value and throws ClassCastException if the extra is
        // not a SettingsSection.
        fragmentType = SettingsConstants.SettingsSection.class.cast( b.getSerializable("CONFIGURATION_FRAGMENT_TYPE") );
        switch (fragmentType){
          case IDIOMA_CONFIGURACION:
            setToolbar(_toolbar, getString(R.string.actionbar_text_idioma));
            addFragment( R.id.fragment_container, IdiomaConfiguracionFragment.newInstance() );
            break;
          case NOTIFICACIONES:
            setToolbar(_toolbar, getString(R.string.actionbar_text_notificaciones));
            addFragment( R.id.fragment_container, NotificacionesConfiguracionFragment.newInstance());
            break;
          case VISTA_PREVIA:
            setToolbar(_toolbar, getString(R.string.actionbar_text_vista_previa));
            addFragment( R.id.fragment_container, VistaPreviaConfiguracionFragment.newInstance());
            break;
          case AVISO_LEGAL:
            setToolbar(_toolbar, getString(R.string.actionbar_text_aviso_legal));
            addFragment( R.id.fragment_container, AvisoLegalFragment.newInstance());
            break;
          case ATENCION_CLIENTE:
            setToolbar(_toolbar, getString(R.string.actionbar_text_atencion_cliente));
            addFragment( R.id.fragment_container, AtencionClienteFragment.newInstance());
            break;
          case CONSEJOS_Y_SUGERENCIAS:
            setToolbar(_toolbar, getString(R.string.actionbar_text_consejos_y_sugerencias));
            addFragment( R.id.fragment_container, ConsejosYSugerenciasFragment.newInstance( _settings.language));
            break;
        }
      }
    } else {
      // Only the title is restored here, because adding the fragment again would place a second
      // copy in the container.
      fragmentType = SettingsConstants.SettingsSection.class.cast(
          savedInstanceState.getSerializable("FRAGMENT_TYPE"));
      switch (fragmentType){
        case IDIOMA_CONFIGURACION:
          setToolbar(_toolbar, getString(R.string.actionbar_text_idioma));
          break;
        case NOTIFICACIONES:
          setToolbar(_toolbar, getString(R.string.actionbar_text_notificaciones));
          break;
        case VISTA_PREVIA:
          setToolbar(_toolbar, getString(R.string.actionbar_text_vista_previa));
          break;
        case AVISO_LEGAL:
          setToolbar(_toolbar, getString(R.string.actionbar_text_aviso_legal));
          break;
        case ATENCION_CLIENTE:
          setToolbar(_toolbar, getString(R.string.actionbar_text_atencion_cliente));
          break;
        case CONSEJOS_Y_SUGERENCIAS:
          setToolbar(_toolbar, getString(R.string.actionbar_text_consejos_y_sugerencias));
          break;
      }
    }

    // The listener is added each time the activity is created, so every back-stack change
    // re-resumes the fragment on top.
    getSupportFragmentManager().addOnBackStackChangedListener(new ConfiguracionBackStackListener(this));
  }

  @Override
  public boolean doOnOptionsItemSelected(MenuItem item) {
    // Returning true for home marks the item as handled; any other item returns false and is left
    // to other handling.
    switch(item.getItemId()) {
      case android.R.id.home:
        goBack();
        return true;
      default:
        return false;
    }
  }

  @Override
  public boolean doOnKeyDown(int keyCode, KeyEvent event) {
    // Returning true consumes the back key, so the activity does not run its own back handling and
    // the presenter decides what happens.
    if(keyCode == KeyEvent.KEYCODE_BACK) {
      goBack();
      return true;
    }
    return false;
  }

  private void goBack() {
    // Up navigation is turned off before the presenter acts, and only when an action bar has been
    // set.
    if(getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(false);
      getSupportActionBar().setHomeButtonEnabled(false);
    }
    _presenter.doGoBack();
  }

  @Override
  public void doOnPostResume() throws Exception {
    super.doOnPostResume();
  }


  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // This pairs with the restore branch of doOnPostCreate; the key "FRAGMENT_TYPE" must match in
    // both places.
    outState.putSerializable("FRAGMENT_TYPE", fragmentType);
  }


}
