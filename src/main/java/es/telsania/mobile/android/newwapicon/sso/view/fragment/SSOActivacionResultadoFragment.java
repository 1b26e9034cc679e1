/*
 * Shows the activation result screen. onCreateView inflates the fragment's own layout, binds its
 * views, registers the fragment as the host's active fragment and sets bold typefaces on the title
 * and button text. Binding must happen before the typeface calls, because those dereference the
 * bound fields. The accept tap reaches the presenter only through a runOnActivitySafe callback.
 */
package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.ActivityCallback;
import app.core.SimpleResource;

/**
 * Result fragment whose single accept button hands control to presenter.continueLoginIfConnected().
 */
public class SSOActivacionResultadoFragment extends SSOInicioFragmentBase {

  @BindView(R.id.tvTitle)  TextView _tvTitle;
  @BindView(R.id.tvAceptar)  TextView _tvAceptar;
  @BindView(R.id.rlAceptarBtn)  View _rlAceptarBtn;

  /*******************************************************************************
   Constructor
   *******************************************************************************/

  // Fragment de Activacion del SSO
  public static SSOActivacionResultadoFragment newInstance() {
    // The fragment has no arguments or state to set up, so the factory only constructs it.
    return new SSOActivacionResultadoFragment();
  }

  /*******************************************************************************
   View Listeners
   *******************************************************************************/

  @OnClick
  void aceptarClick(View v) {
      // The presenter is reached through runOnActivitySafe rather than called directly; the act
      // argument is not needed for this call.
      runOnActivitySafe(new ActivityCallback() {
          @Override
          public void run(BaseActivity act) {
              presenter.continueLoginIfConnected();
          }
      });
  }

  /*******************************************************************************
   Fragment Lifecycle
   *******************************************************************************/

  @Override
  public View onCreateView(LayoutInflater pInfaler, ViewGroup pContainer, Bundle savedInstanceState) {
    // The view the base class returns is ignored; this method returns the layout it inflates
    // below.
    super.onCreateView(pInfaler, pContainer, savedInstanceState);

    // Creamos la vista
    View view = pInfaler.inflate(R.layout.sso_resultado_activacion_fragment, pContainer, false);

    // Binding has to come before the setTypeface calls below, which would otherwise hit null
    // fields.
    ButterKnife.bind(this, view);

    // Registration goes through runOnActivitySafe, whose callback receives the host as a
    // BaseActivity so setActiveFragment can be called on it.
    runOnActivitySafe(new ActivityCallback() {
        @Override
        public void run(BaseActivity act) {
            act.setActiveFragment(SSOActivacionResultadoFragment.this);
        }
    });

    // Both texts share the same bold typeface key from SimpleResource.
    _tvAceptar.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
    _tvTitle.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));

    return view;
  }
}
