/*
 * Shows a screen saying that push notifications are off, with a button to turn them on, and hands
 * the actions to an injected presenter. onCreateView inflates the layout, then setup binds the
 * views, injects the presenter and gives it this fragment as its view; only after that may the
 * presenter and bound fields be used. The fragment registers itself as the activity's active
 * fragment in setup and again in onActivityCreated. onLanguageUpdate fills the texts from
 * HTML-formatted string resources, and hideToolbar forwards to an activity that implements
 * OnNotificacionesDesactivasListener.
 */
package es.telsania.mobile.android.newwapicon.push.view.fragment;

import es.telsania.mobile.android.newwapicon.R;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;
import es.telsania.mobile.android.newwapicon.main.view.activity.MainActivity;
import es.telsania.mobile.android.newwapicon.push.contracts.PushBuzonNotificacionesDesactivadasPresenter;
import es.telsania.mobile.android.newwapicon.push.contracts.PushBuzonNotificacionesDesactivadasView;

import javax.inject.Inject;

import app.core.ActivityCallback;
import app.core.SimpleResource;

@SuppressWarnings("ALL")
public class PushBuzonNotificacionesDesactivadasFragment extends BaseFragment
    implements PushBuzonNotificacionesDesactivadasView {
  /**
   * Filled by dependency injection in setup and null until then, so nothing may call the presenter
   * before onCreateView.
   */
  @Inject
  PushBuzonNotificacionesDesactivadasPresenter _presenter;

  /**
   * Optional, because a layout may lack this title, so every use is null-checked.
   */
  @BindView(R.id.buzon_desactivadas_titulo)
  @Nullable
  TextView _tvBuzonTitulo;

  @BindView(R.id.buzon_activar)
  TextView _tvBuzonActivar;

  @BindView(R.id.buzon_texto_activar)
  TextView _tvBuzonTextoActivar;

  @BindView(R.id.rlActivarBtn)
  View rlActivarBtn;

  public PushBuzonNotificacionesDesactivadasFragment() {
  }

  /**
   * Creates the fragment without an arguments bundle.
   */
  public static PushBuzonNotificacionesDesactivadasFragment newInstance() {
    PushBuzonNotificacionesDesactivadasFragment fragment = new PushBuzonNotificacionesDesactivadasFragment();
    return fragment;
  }

  @OnClick({ R.id.rlActivarBtn })
  void activarClick(View v) {
    final PushBuzonNotificacionesDesactivadasFragment self = this;
    // The callback receives the hosting BaseActivity: the buzon fragment is hidden first on a
    // MainActivity, then the presenter turns notifications on and navigates back, in that order.
    runOnActivitySafe(new ActivityCallback() {
      @Override
      public void run(BaseActivity activity) {
        if (activity instanceof MainActivity) {
          ((MainActivity) activity).hideBuzonFragment();
        }
        self._presenter.doActivarNotificaciones();
        self._presenter.doGoBack();
      }
    });
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.push_buzon_notificaciones_desactivadas_fragment, container, false);
    // setup must come first, because it binds the views and injects the presenter that the
    // following lines use.
    this.setup(view);

    _presenter.onCreateView();

    // Only the optional title needs a null check; the binding requires _tvBuzonActivar.
    if (_tvBuzonTitulo != null) {
      _tvBuzonTitulo.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
    }
    _tvBuzonActivar.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));

    return view;
  }

  private void setup(View view) {
    // Order matters: views are bound, then the presenter is injected, and only then is it given
    // this view, so setView gets a fragment whose fields are already set.
    ButterKnife.bind(this,view);
    component().inject(this);
    _presenter.setView(this);
    final PushBuzonNotificacionesDesactivadasFragment self = this;
    this.runOnActivitySafe(new ActivityCallback() {
      @Override
      public void run(BaseActivity activity) {
        activity.setActiveFragment(self);
      }
    });
  }

  @Override
  public void hideToolbar() {
    runOnActivitySafe(new ActivityCallback() {
      @Override
      public void run(BaseActivity activity) {
        // Activities that don't implement the listener are left alone, so in that case hideToolbar
        // does nothing.
        if (activity instanceof OnNotificacionesDesactivasListener) {
          ((OnNotificacionesDesactivasListener) activity).onHideToolbar();
        }
      }
    });
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    final PushBuzonNotificacionesDesactivadasFragment self = this;
    // Same registration as in setup, repeated once the activity has been created.
    this.runOnActivitySafe(new ActivityCallback() {
      @Override
      public void run(BaseActivity activity) {
        activity.setActiveFragment(self);
      }
    });
  }

  @Override
  public void onLanguageUpdate() {
    // Html.fromHtml turns the markup in the string resources into styled text, and the optional
    // title is skipped when absent.
    _tvBuzonActivar.setText(Html.fromHtml(this.getString(R.string.desactivar_notif_buzon_activar)));
    if (_tvBuzonTitulo != null) {
      _tvBuzonTitulo.setText(Html.fromHtml(this.getString(R.string.desactivar_notif_buzon_titulo)));
    }
    _tvBuzonTextoActivar.setText(Html.fromHtml(this.getString(R.string.desactivar_notif_buzon_texto_desactivar)));
  }

  /**
   * Implemented by host activities that can hide their toolbar; hideToolbar checks for it at run
   * time.
   */
  public interface OnNotificacionesDesactivasListener {
    void onHideToolbar();
  }
}
