/*
 * Shows the activation terms screen: the activate button continues to presenter.showDetails() only
 * when _cbHeleido is ticked, and otherwise the user gets an alert. Two other clickable areas open
 * the security info and, for the terms link, presenter.openRegister(). onCreateView binds the
 * layout, registers the fragment as active, and picks tablet or phone versions of the two link
 * texts. It then fills the other texts from HTML string resources and sets bold typefaces on the
 * activate label and the title.
 */
package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.ActivityCallback;
import app.core.SimpleResource;

public class SSOHeLeidoFragment extends SSOInicioFragmentBase {

  @BindView(R.id.tvTitle)  TextView _tvTitle;
  @BindView(R.id.tvMasInfo)  TextView _tvMasInfo;
  @BindView(R.id.tvActivarMasTarde)  TextView _tvActivarMasTarde;
  @BindView(R.id.cbHeleido)  CheckBox _cbHeleido;
  @BindView(R.id.rlMasInfoClick)  View rlMasInfoClick;
  @BindView(R.id.rlActivarBtn)  View rlActivarBtn;
  @BindView(R.id.tvTerminosYCondicionesBtn)  TextView _tvTerminosYCondicionesBtn;
  @BindView(R.id.tvActivar)  TextView _tvActivar;
  /**
   * This view is optional, so layouts without tvPuedeConfigurar still bind and the field stays
   * null.
   */
  @Nullable
  @BindView(R.id.tvPuedeConfigurar)  TextView _tvPuedeConfigurar;

  /*******************************************************************************
   Constructor
   *******************************************************************************/

  // Fragment de Activacion del SSO
  public static SSOHeLeidoFragment newInstance() {
    return new SSOHeLeidoFragment();
  }

  /*******************************************************************************
   View Listeners
   *******************************************************************************/

  @OnClick
  void masInfoClick(View v) {
      // The presenter is called directly here, without a runOnActivitySafe wrapper.
      presenter.openSecurityInfo();
  }

  @OnClick
  void terminosYCondicionesClick(View v) {
      // The terms link calls presenter.openRegister(), as the code shows.
      presenter.openRegister();
  }

  @OnClick
  void activarClick(View v) {
      // The check and both outcomes run inside runOnActivitySafe, because both paths use the host
      // act.
      runOnActivitySafe(new ActivityCallback() {
          @Override
          public void run(BaseActivity act) {
              // The checkbox is read at tap time, so ticking it and tapping again goes on to
              // showDetails.
              if(_cbHeleido.isChecked()) {
                  TelephonyManager tMgr =(TelephonyManager)act.getSystemService(Context.TELEPHONY_SERVICE);
                  tMgr.getSimState();

                  presenter.showDetails();
              }
              else {
                  // When unchecked, the user is notified with the alert, not-confirmed message and
                  // ok text resources, and the flow does not advance.
                  act.notifyUser(R.string.alert,R.string.sso_activacion_no_confirmada_msg,R.string.ok_text);
              }
          }
      });
  }

  /*******************************************************************************
   Fragment Lifecycle
   *******************************************************************************/

  @Override
  public View onCreateView(LayoutInflater pInfaler, ViewGroup pContainer, Bundle savedInstanceState) {
    // The base class's returned view is ignored; this method returns its own inflated layout.
    super.onCreateView(pInfaler, pContainer, savedInstanceState);

    // Creamos la vista
    View view = pInfaler.inflate(R.layout.sso_heleido_activacion_fragment, pContainer, false);

    // Binding must precede the text and typeface calls below, which dereference the bound fields.
    ButterKnife.bind(this, view);

    runOnActivitySafe(new ActivityCallback() {
        @Override
        public void run(BaseActivity act) {
            act.setActiveFragment(SSOHeLeidoFragment.this);
        }
    });


    // The choice between link texts needs the host's isTabletLayout, so it is made inside an
    // activity callback.
    runOnActivitySafe(new ActivityCallback() {
        @Override
        public void run(BaseActivity act) {
            // The tablet and phone branches differ only in which string resources they parse; both
            // go through Html.fromHtml.
            if (act.isTabletLayout()) {
                _tvMasInfo.setText(Html.fromHtml(getString(R.string.sso_activacion_more_info_link_tablet)));
                _tvTerminosYCondicionesBtn.setText(Html.fromHtml(getString(R.string.sso_activacion_terminos_condiciones_link_tablet)));
            } else {
                _tvMasInfo.setText(Html.fromHtml(getString(R.string.sso_activacion_more_info_link)));
                _tvTerminosYCondicionesBtn.setText(Html.fromHtml(getString(R.string.sso_activacion_terminos_condiciones_link)));
            }
        }
    });

    // _tvPuedeConfigurar is optional in the layout, so its text is set only when the view exists.
    if(_tvPuedeConfigurar != null) _tvPuedeConfigurar.setText(Html.fromHtml(getString(R.string.sso_activacion_puede_configurarlo)));
    // Like the link texts, this string holds HTML markup that is rendered as styled text.
    _tvActivarMasTarde.setText(Html.fromHtml(getString(R.string.sso_activacion_configurar_mas_tarde)));

    _tvActivar.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
    _tvTitle.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));

    return view;
  }
}
