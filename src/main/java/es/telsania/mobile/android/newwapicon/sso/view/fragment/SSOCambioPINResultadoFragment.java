/*
 * Shows the PIN change result screen. onCreateView inflates its layout, binds its views, registers
 * the fragment as the host's active fragment and sets bold typefaces on the title and button
 * label. Accepting closes the PIN recovery flow through the presenter, the same action
 * SSOActualizacionPINFragment's access button takes.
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
 * Fragment whose accept button calls presenter.closePinRecovery() through runOnActivitySafe.
 */
public class SSOCambioPINResultadoFragment extends SSOInicioFragmentBase {

  @BindView(R.id.tvTitle)  TextView _tvTitle;
  @BindView(R.id.tvAceptar)  TextView _tvAceptar;
  @BindView(R.id.rlAceptarBtn)  View _rlAceptarBtn;

  /*******************************************************************************
   Constructor
   *******************************************************************************/

  // Fragment de Resultado CambioPIN SSO
  public static SSOCambioPINResultadoFragment newInstance() {
    return new SSOCambioPINResultadoFragment();
  }

  /*******************************************************************************
   View Listeners
   *******************************************************************************/

  @OnClick
  void aceptarClick(final View v) {
      // The presenter call runs inside runOnActivitySafe; neither v nor act is used by it.
      runOnActivitySafe(new ActivityCallback() {
          @Override
          public void run(BaseActivity act) {
              presenter.closePinRecovery();
          }
      });
  }

  /*******************************************************************************
   Fragment Lifecycle
   *******************************************************************************/

  @Override
  public View onCreateView(LayoutInflater pInfaler, ViewGroup pContainer, Bundle savedInstanceState) {
    // The base class's returned view is ignored; this fragment returns its own inflated layout.
    super.onCreateView(pInfaler, pContainer, savedInstanceState);

    // Creamos la vista
    View view = pInfaler.inflate(R.layout.sso_cambiar_pin_resultado_fragment, pContainer, false);

    // Binding before the typeface calls keeps _tvTitle and _tvAceptar from being null when they
    // are styled.
    ButterKnife.bind(this, view);

    // Registration needs the host, so it is passed to runOnActivitySafe as a callback.
    runOnActivitySafe(new ActivityCallback() {
        @Override
        public void run(BaseActivity act) {
            act.setActiveFragment(SSOCambioPINResultadoFragment.this);
        }
    });

    _tvTitle.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
    _tvAceptar.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));

    return view;
  }
}
