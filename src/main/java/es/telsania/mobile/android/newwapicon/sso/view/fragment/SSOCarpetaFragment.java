/*
 * Collects the value typed into _etCarpeta and hands it to the presenter. There are two ways to
 * submit: the bound enter button, and invokeActivityAction, which acts as an enter click while the
 * text field has focus. onCreateView inflates and binds the layout, registers the fragment as
 * active, and passes the text field and the enter button to keyboard and pan callbacks. It then
 * fills _tvDemo from HTML, sets typefaces and hides _tvAltaLO.
 */
package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.ActivityCallback;
import app.core.SimpleResource;

public class SSOCarpetaFragment extends SSOInicioFragmentBase {

  @BindView(R.id.tvIntroDatos)  TextView _tvIntroDatos;
  @BindView(R.id.tvCarpeta)  TextView _tvCarpeta;
  @BindView(R.id.etCarpeta)  EditText _etCarpeta;
  @BindView(R.id.tvEntrar)  TextView _tvEntrar;
  @BindView(R.id.rlEntrarBtn)  View _rlEntrarBtn;
  @BindView(R.id.tvDemo)  TextView _tvDemo;
  @BindView(R.id.tvAltaLO)  TextView _tvAltaLO;

  /*******************************************************************************
   Constructor
   *******************************************************************************/

  // Fragment de Carpeta SSO
  public static SSOCarpetaFragment newInstance() {
    return new SSOCarpetaFragment();
  }

  /*******************************************************************************
   View Listeners
   *******************************************************************************/

  @Override
  public final void invokeActivityAction()
  {
    // This records whether the fragment handled the action itself; if it did not, the base class's
    // default handling runs.
    boolean processed = false;

    // Si tenemos focus, actua como si hubiesemos clickado el boton Entrar
    if( _etCarpeta.hasFocus() )
    {
      processed = true;
      entrarClick();
    }

    if( processed == false )
    {
      super.invokeActivityAction();
    }
  }

  @OnClick
  void entrarClick() {

      // Focus is cleared and the keyboard is hidden before the value is submitted, each through
      // its own runOnActivitySafe call.
      runOnActivitySafe(new ClearFocusCallback(this));
      runOnActivitySafe(new HideKeyboardCallback(this));
      // The text is passed exactly as typed, with no trimming or checks, so an empty field sends
      // an empty string.
      presenter.saveValue(_etCarpeta.getText().toString());
  }

  /*******************************************************************************
   Fragment Lifecycle
   *******************************************************************************/

  @Override
  public View onCreateView(LayoutInflater pInfaler, ViewGroup pContainer, Bundle savedInstanceState) {
    // The base class's returned view is discarded; the layout inflated below is returned.
    super.onCreateView(pInfaler, pContainer, savedInstanceState);

    // Creamos la vista
    View view = pInfaler.inflate(R.layout.sso_carpeta_fragment, pContainer, false);

    // Binding must come before anything below touches the view fields.
    ButterKnife.bind(this, view);

    runOnActivitySafe(new ActivityCallback() {
        @Override
        public void run(BaseActivity act) {
            act.setActiveFragment(SSOCarpetaFragment.this);
        }
    });

    {
      // The block only scopes the local; the callback gets the fragment and the edit text the
      // keyboard should attach to.
      EditText argEditText = _etCarpeta;
      runOnActivitySafe(new KeyboardAttachCallback(this, argEditText));
    }

    {
      // The enter button is handed to the pan callback, together with the fragment.
      View argView = _rlEntrarBtn;
      runOnActivitySafe(new AdjustPanCallback(this, argView));
    }

    // The string resource holds HTML markup, which is parsed into styled text for _tvDemo.
    _tvDemo.setText( Html.fromHtml( getString( R.string.activity_login_linkbtn_2 ) ) );

    _tvCarpeta.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
    _tvEntrar.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
    _tvIntroDatos.setTypeface(SimpleResource.getTypeface("DROIDSANS_REGULAR"));

    // INVISIBLE hides the label but keeps its space in the layout, unlike GONE.
    _tvAltaLO.setVisibility(View.INVISIBLE);

    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }
}
