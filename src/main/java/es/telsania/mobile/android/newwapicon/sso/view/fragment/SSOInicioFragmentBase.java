/*
 * Shared base for fragments hosted by SSOInicioActivity. Once the activity exists, it takes the
 * presenter from the host's persistent fragment. Its click handlers are bound only when a layout
 * has the matching views, and they forward demo, sign-up and activate-later taps to that
 * presenter. Keyboard and focus work is sent to the host as callbacks through runOnActivitySafe,
 * and those callbacks cast the activity, so the host must be an SSOInicioActivity.
 */
package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;
import es.telsania.mobile.android.newwapicon.sso.view.activity.SSOInicioActivity;

import app.core.SettingsView;

abstract public class SSOInicioFragmentBase extends BaseFragment {
  /**
   * Both fields are nullable because a subclass layout may lack these ids; the binding then leaves
   * them null.
   */
  @Nullable @BindView(R.id.llButtons) View llButtons;
  @Nullable @BindView(R.id.rlDemo) View rlDemo;

  /**
   * onActivityCreated fills this only while it is null, so a presenter set earlier is not
   * replaced.
   */
  protected SettingsView presenter;

  @Optional @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    runOnActivitySafe(activity -> {
      if (presenter == null) {
        presenter = ((SSOInicioActivity)activity).persistentFragment._presenter;
      }
    });
  }

  //=============================================================================================
  // click events
  //=============================================================================================

  @Optional @OnClick void demoClick(View view) {
    // Depends on presenter having been set in onActivityCreated before the tap.
    presenter.initialize();
  }

  @Optional @OnClick void altaLOClick(View view) {
    // The URL holds two %s slots, for IDIOMA and IDIOMA2, and is passed on unformatted.
    presenter.openUrlWithLanguage("https://m.bank.example/WAP/SPDServlet?PN=AON&PE=20&IDIOMA="
        + "%s" + "&IDIOMA2=" + "%s" + "&CANAL=Y&DEMO=0&FLAG_ALTA_WAP=S");
  }

  @Optional @OnClick void activarMasTardeClick(View view) {
    presenter.completeDefaultLogin();
  }

  /**
   * Calls the host's hideKeyboard directly; unlike onPress, it leaves focus where it is.
   */
  public void invokeActivityAction() {
    runOnActivitySafe(activity -> {
      ((SSOInicioActivity)activity).hideKeyboard();
    });
  }

  /**
   * Attaches the host's custom keyboard to the field.
   */
  protected void setupEditText(EditText editText) {
    runOnActivitySafe(new KeyboardAttachCallback(this, editText));
  }

  /**
   * Hands the scrolling body to the host's adjust-pan handling for the custom keyboard.
   */
  protected void setupScrollBody(View scrollBody) {
    runOnActivitySafe(new AdjustPanCallback(this, scrollBody));
  }

  /**
   * Before a button acts: clears the focus and hides the custom keyboard.
   */
  protected void onPress() {
    // Focus is cleared first, and then the keyboard callback is queued.
    runOnActivitySafe(new ClearFocusCallback(this));
    runOnActivitySafe(new HideKeyboardCallback(this));
  }
}
