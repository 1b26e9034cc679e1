/*
 * Shows the PIN update confirmation screen. onCreateView inflates its layout, binds its views,
 * registers the fragment as the host's active fragment and sets bold typefaces on every text. The
 * second subtitle is optional: layouts without it still bind, and it is null-checked before
 * styling. The access button's action goes through runOnActivitySafe, like the registration.
 */
package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
 * Fragment whose access button calls presenter.closePinRecovery() through runOnActivitySafe.
 */
public class SSOActualizacionPINFragment extends SSOInicioFragmentBase {

  @BindView(R.id.tvTitle)  TextView _tvTitle;
  @Nullable
  @BindView(R.id.tvSubtitle2)  TextView _tvSubtitle2;
  @BindView(R.id.tvSubtitle)  TextView _tvSubtitle;
  @BindView(R.id.tvAcceder)  TextView _tvAcceder;
  @BindView(R.id.rlAccederBtn)  View _rlAccederBtn;

  /*******************************************************************************
   Constructor
   *******************************************************************************/

  // Fragment de Actualizacion PIN SSO
  public static SSOActualizacionPINFragment newInstance() {
    return new SSOActualizacionPINFragment();
  }

  /*******************************************************************************
   View Listeners
   *******************************************************************************/

  @OnClick
  void accederClick(View v) {
      // The call is wrapped in an activity callback; act is not used by it.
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
    // The base class's returned view is discarded; the layout inflated below is what this method
    // returns.
    super.onCreateView(pInfaler, pContainer, savedInstanceState);

    // Creamos la vista
    View view = pInfaler.inflate(R.layout.sso_pin_ok_fragment, pContainer, false);

    // Fields are only set after this call, so it must come before the typeface calls.
    ButterKnife.bind(this, view);

    runOnActivitySafe(new ActivityCallback() {
        @Override
        public void run(BaseActivity act) {
            // The host is told which fragment is active, through the BaseActivity the callback
            // receives.
            act.setActiveFragment(SSOActualizacionPINFragment.this);
        }
    });

    _tvTitle.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
    _tvSubtitle.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
    // The guard is needed because _tvSubtitle2 is null when the inflated layout lacks that id. The
    // other fields are required bindings and cannot be null here.
    if (_tvSubtitle2!=null) _tvSubtitle2.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
    _tvAcceder.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));

    return view;
  }
}
