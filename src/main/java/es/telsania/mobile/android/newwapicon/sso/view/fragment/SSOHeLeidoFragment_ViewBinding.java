/*
 * Wires the views of an SSOHeLeidoFragment's layout to the fragment. The base binding first
 * handles the shared optional buttons. This class then looks up each view by id, stores it in the
 * fragment's field, and gives three of them debounced click listeners that call the fragment's
 * handlers. Required lookups throw IllegalStateException naming the field when the id is missing
 * from the layout. Only tvPuedeConfigurar may be absent, and it then stays null.
 */
package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SSOHeLeidoFragment_ViewBinding extends SSOInicioFragmentBase_ViewBinding {
  private SSOHeLeidoFragment target;

  /**
   * These three fields hold the views that were given click listeners.
   */
  private View viewTerminosYCondicionesBtn;

  private View viewActivarBtn;

  private View viewMasInfoClick;

  @UiThread
  public SSOHeLeidoFragment_ViewBinding(final SSOHeLeidoFragment target, View source) {
    // The base binding runs first and binds llButtons, rlDemo and tvAltaLOBtn when the layout has
    // them.
    super(target, source);

    this.target = target;

    View view;
    target._tvMasInfo = Utils.findRequiredViewAsType(source, R.id.tvMasInfo, "field '_tvMasInfo'", TextView.class);
    // The plain View lookup is used because the same view also gets the listener; castView then
    // checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tvTerminosYCondicionesBtn, "field '_tvTerminosYCondicionesBtn' and method 'terminosYCondicionesClick'");
    target._tvTerminosYCondicionesBtn = Utils.castView(view, R.id.tvTerminosYCondicionesBtn, "field '_tvTerminosYCondicionesBtn'", TextView.class);
    viewTerminosYCondicionesBtn = view;
    // The debouncing listener drops rapid repeat taps, so terminosYCondicionesClick is not fired
    // twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.terminosYCondicionesClick(v);
      }
    });
    // This optional lookup returns null instead of throwing when the id is missing, so the
    // fragment must cope with a null _tvPuedeConfigurar.
    target._tvPuedeConfigurar = Utils.findOptionalViewAsType(source, R.id.tvPuedeConfigurar, "field '_tvPuedeConfigurar'", TextView.class);
    target._tvActivarMasTarde = Utils.findRequiredViewAsType(source, R.id.tvActivarMasTarde, "field '_tvActivarMasTarde'", TextView.class);
    target._cbHeleido = Utils.findRequiredViewAsType(source, R.id.cbHeleido, "field '_cbHeleido'", CheckBox.class);
    // rlActivarBtn is kept as a plain View, so no type cast is done here.
    view = Utils.findRequiredView(source, R.id.rlActivarBtn, "field 'rlActivarBtn' and method 'activarClick'");
    target.rlActivarBtn = view;
    viewActivarBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.activarClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlMasInfoClick, "field 'rlMasInfoClick' and method 'masInfoClick'");
    target.rlMasInfoClick = view;
    viewMasInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.masInfoClick(v);
      }
    });
    target._tvActivar = Utils.findRequiredViewAsType(source, R.id.tvActivar, "field '_tvActivar'", TextView.class);
    target._tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field '_tvTitle'", TextView.class);
  }
}
