/*
 * Binds VistaPreviaConfiguracionFragment's views and click handlers to an inflated layout and
 * clears them on unbind. The constructor assigns the switch and two text fields as required views,
 * which throw if absent, and the toolbar title as an optional view, which may be null. It attaches
 * debounced listeners that call masInfo and atras. The clicked views are kept in fields so that
 * unbind can detach their listeners, and unbind may run only once per binding.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.customComponents.CustomSwitch;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VistaPreviaConfiguracionFragment_ViewBinding implements Unbinder {
  private VistaPreviaConfiguracionFragment target;

  /**
   * The masInfo view, kept so unbind can remove its listener; it is always set because the view is
   * required.
   */
  private View view2131231223;

  /**
   * The atras view, which stays null when the layout lacks it.
   */
  private View view2131230932;

  @UiThread
  public VistaPreviaConfiguracionFragment_ViewBinding(final VistaPreviaConfiguracionFragment target, View source) {
    this.target = target;

    View view;
    target._tvActivar = Utils.findRequiredViewAsType(source, R.id.textoActivar, "field '_tvActivar'", TextView.class);
    target._cswitch = Utils.findRequiredViewAsType(source, R.id.activarswimtipp, "field '_cswitch'", CustomSwitch.class);
    target._tvTitulo = Utils.findRequiredViewAsType(source, R.id.notifications_title_main, "field '_tvTitulo'", TextView.class);
    // Returns null instead of throwing when the view is absent, matching the fragment's @Nullable
    // field.
    target._tvToolBarTitle = Utils.findOptionalViewAsType(source, R.id.date, "field '_tvToolBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.masInfo, "method 'masInfo'");
    view2131231223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.masInfo(p0);
      }
    });
    // findViewById gives null for a missing view. The listener and field are set only when it is
    // found, which is why unbind checks for null.
    view = source.findViewById(R.id.atras);
    if (view != null) {
      view2131230932 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.atras(p0);
        }
      });
    }
  }

  
  public void unbind() {
    VistaPreviaConfiguracionFragment target = this.target;
    // A second call throws IllegalStateException, because target is cleared here before the fields
    // are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared."); this.target = null;

    target._tvActivar = null;
    target._cswitch = null;
    target._tvTitulo = null;
    target._tvToolBarTitle = null;

    view2131231223.setOnClickListener(null);
    view2131231223 = null;
    if (view2131230932 != null) {
      view2131230932.setOnClickListener(null);
      view2131230932 = null;
    }
  }
}
