/*
 * Connects PushActivacionLoginFragment's fields and handlers to the inflated layout after the base
 * binding has run. A required view that is absent fails inside Utils. tvPuedeConfigurar, tvTitle,
 * tvIntroDatos, rlMasInfoClick and backgroundScroll are optional and may leave fields null or
 * listeners unattached. Clicks on the activate button and on the more-info area are debounced and
 * routed to activarClick and masInfoClick. Touches on backgroundScroll go to
 * backgroundScrollTouch. unbind reverses each step, skipping listeners that were never attached,
 * and then calls the base unbind.
 */
package es.telsania.mobile.android.newwapicon.push.view.fragment;

import android.annotation.SuppressLint;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PushActivacionLoginFragment_ViewBinding extends PushActivacionFragmentBase_ViewBinding {
  private PushActivacionLoginFragment target;

  /**
   * Views carrying listeners, kept so unbind can detach them; this one is required, while the next
   * two stay null when their optional views are missing.
   */
  private View view2131231131;

  private View view2131231224;

  private View view2131231272;

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public PushActivacionLoginFragment_ViewBinding(final PushActivacionLoginFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target._tvMasInfo = Utils.findRequiredViewAsType(source, R.id.tvMasInfo, "field '_tvMasInfo'", TextView.class);
    target._etIdentificacion = Utils.findRequiredViewAsType(source, R.id.etIdentificacion, "field '_etIdentificacion'", EditText.class);
    target._etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field '_etPassword'", EditText.class);
    // One view serves both as the _rlActivarBtn field and as the click source for activarClick.
    view = Utils.findRequiredView(source, R.id.rlActivarBtn, "field '_rlActivarBtn' and method 'activarClick'");
    target._rlActivarBtn = view;
    view2131231131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activarClick();
      }
    });
    target._tvPuedeConfigurar = Utils.findOptionalViewAsType(source, R.id.tvPuedeConfigurar, "field '_tvPuedeConfigurar'", TextView.class);
    target._tvActivarMasTarde = Utils.findRequiredViewAsType(source, R.id.tvActivarMasTarde, "field '_tvActivarMasTarde'", TextView.class);
    // Looked up directly rather than through Utils, so an absent view simply leaves the field null
    // and attaches nothing.
    view = source.findViewById(R.id.rlMasInfoClick);
    target.rlMasInfoClick = view;
    if (view != null) {
      view2131231224 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.masInfoClick(p0);
        }
      });
    }
    target._tvTitle = Utils.findOptionalViewAsType(source, R.id.tvTitle, "field '_tvTitle'", TextView.class);
    target._tvIntroDatos = Utils.findOptionalViewAsType(source, R.id.tvIntroDatos, "field '_tvIntroDatos'", TextView.class);
    target._tvActivar = Utils.findRequiredViewAsType(source, R.id.tvActivar, "field '_tvActivar'", TextView.class);
    target._tvLO = Utils.findRequiredViewAsType(source, R.id.tvLO, "field '_tvLO'", TextView.class);
    // backgroundScroll has no field of its own; only the view holding the touch listener is
    // stored.
    view = source.findViewById(R.id.backgroundScroll);
    if (view != null) {
      view2131231272 = view;
      view.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View p0, MotionEvent p1) {
          // Passes on backgroundScrollTouch's result, false, so the touch is not consumed here.
          return target.backgroundScrollTouch();
        }
      });
    }
  }

  @Override
  public void unbind() {
    PushActivacionLoginFragment target = this.target;
    // Nulling target first makes a repeated unbind throw rather than clear twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._tvMasInfo = null;
    target._etIdentificacion = null;
    target._etPassword = null;
    target._rlActivarBtn = null;
    target._tvPuedeConfigurar = null;
    target._tvActivarMasTarde = null;
    target.rlMasInfoClick = null;
    target._tvTitle = null;
    target._tvIntroDatos = null;
    target._tvActivar = null;
    target._tvLO = null;

    // The activate button is required, so this reference is always set; the other two are checked
    // because they are optional.
    view2131231131.setOnClickListener(null);
    view2131231131 = null;
    if (view2131231224 != null) {
      view2131231224.setOnClickListener(null);
      view2131231224 = null;
    }
    if (view2131231272 != null) {
      view2131231272.setOnTouchListener(null);
      view2131231272 = null;
    }

    // The base unbind runs last, clearing llButtons and its listener.
    super.unbind();
  }
}
