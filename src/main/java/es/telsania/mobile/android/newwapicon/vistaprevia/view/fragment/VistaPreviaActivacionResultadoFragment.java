/*
 * A screen with a single accept action. It inflates its layout, binds its views with ButterKnife,
 * registers itself as the host's active fragment, and sets the accept label and title in bold.
 * Pressing the accept area calls the shared presenter's exit, followed by doGoBack on non-tablet
 * layouts.
 */
package es.telsania.mobile.android.newwapicon.vistaprevia.view.fragment;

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

public class VistaPreviaActivacionResultadoFragment extends VistaPreviaActivacionBaseFragment {

  @BindView(R.id.tv_aceptar)
  TextView _tvAceptar;
  @BindView(R.id.title)
  TextView _tvTitle;
  @BindView(R.id.vistaConsultas_personalizar_aceptar)
  View rlAceptarBtn;

  public static VistaPreviaActivacionResultadoFragment create() {
    return new VistaPreviaActivacionResultadoFragment();
  }

  @OnClick
  void aceptarClick(View view) {
    final VistaPreviaActivacionResultadoFragment fragment = this;
    runOnActivitySafe(new ActivityCallback() {
      @Override
      public void run(BaseActivity activity) {

        // exit runs on every layout. doGoBack follows only when the host is not using the tablet
        // layout, so a tablet host gets exit alone.
        fragment.presenter.exit();

        if (!activity.isTabletLayout()) {
          fragment.presenter.doGoBack();
        }
      }
    });
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(2133917710, container, false);
    ButterKnife.bind(this, view);
    runOnActivitySafe(new ActivityCallback() {
      @Override
      public void run(BaseActivity activity) {
        // Registering here lets other code, such as the persistent fragment's attention prompt,
        // find this screen through getActiveFragment.
        activity.setActiveFragment(VistaPreviaActivacionResultadoFragment.this);
      }
    });
    _tvAceptar.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
    _tvTitle.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
    return view;
  }

  @Override
  public void doOnPostCreate(Bundle savedInstanceState) throws Exception {
    super.doOnPostCreate(savedInstanceState);
  }
}
