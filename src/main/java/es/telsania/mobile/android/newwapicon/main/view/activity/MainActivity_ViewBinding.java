/*
 * Binds MainActivity's layout views to its fields and wires their click handlers, following
 * ButterKnife's Unbinder contract. The constructor looks up each view in source: required lookups
 * throw when the id is absent, and optional ones leave the field null. Clickable views are also
 * kept in this binding's own fields so unbind() can detach their listeners. unbind() clears every
 * target field, removes those listeners and drops the target, so a second call throws
 * IllegalStateException.
 */
package es.telsania.mobile.android.newwapicon.main.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which relies on that null to detect a repeated
   * call.
   */
  private MainActivity target;

  /**
   * These view fields exist only so unbind() can remove their click listeners; the two optional
   * ones may stay null.
   */
  private View rlAppsView;

  private View rlHazteClienteBtnView;

  private View llLineaAbiertaView;

  private View rlLocalizadorBtnView;

  private View rlWebClasicaView;

  /**
   * Instantiates a new Main activity view binding.
   *
   * @param target the target
   * @param source the source
   */
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing from source, naming the quoted field in the
    // message; the optional lookups below return null instead.
    target._vpAppsDestacadas = Utils.findRequiredViewAsType(source, R.id.vpAppsDestacadas, "field '_vpAppsDestacadas'", ViewPager.class);
    target._llPageIndicator = Utils.findRequiredViewAsType(source, R.id.llPageIndicator, "field '_llPageIndicator'", LinearLayout.class);
    target._llBuzonFragmentContainer = Utils.findRequiredViewAsType(source, R.id.llBuzonFragmentContainer, "field '_llBuzonFragmentContainer'", LinearLayout.class);
    // The toolbar and drawer layout may be absent from the layout, leaving these fields null for
    // MainActivity to handle.
    target._toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field '_toolbar'", Toolbar.class);
    target._drawerLayout = Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field '_drawerLayout'", DrawerLayout.class);
    target._tvHazteCliente = Utils.findRequiredViewAsType(source, R.id.tvHazteCliente, "field '_tvHazteCliente'", TextView.class);
    target._tvWebClasica = Utils.findRequiredViewAsType(source, R.id.tvWebClasica, "field '_tvWebClasica'", TextView.class);
    target._tvLocalizadorTitle1 = Utils.findOptionalViewAsType(source, R.id.tvLocalizadorTitle1, "field '_tvLocalizadorTitle1'", TextView.class);
    target._tvLocalizadorTitle2 = Utils.findOptionalViewAsType(source, R.id.tvLocalizadorTitle2, "field '_tvLocalizadorTitle2'", TextView.class);
    target._tvLOTitle1 = Utils.findOptionalViewAsType(source, R.id.tvLOTitle1, "field '_tvLOTitle1'", TextView.class);
    target._tvLOTitle2 = Utils.findOptionalViewAsType(source, R.id.tvLOTitle2, "field '_tvLOTitle2'", TextView.class);
    target._tvLOBtn = Utils.findOptionalViewAsType(source, R.id.tvLOBtn, "field '_tvLOBtn'", TextView.class);
    target._tvAppsTitle = Utils.findOptionalViewAsType(source, R.id.tvAppTitle, "field '_tvAppsTitle'", TextView.class);
    target._tvAppsSubtitle = Utils.findOptionalViewAsType(source, R.id.tvAppSubtitle, "field '_tvAppsSubtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlApps, "field 'rlApps' and method 'launchEditarApps'");
    target.rlApps = view;
    rlAppsView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap runs
    // launchEditarApps once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.launchEditarApps(p0);
      }
    });
    // A plain findViewById lets this button be missing; the stored view and listener are set only
    // when it exists.
    view = source.findViewById(R.id.rlHazteClienteBtn);
    target.rlHazteClienteBtn = view;
    if (view != null) {
      rlHazteClienteBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.launchHazteCliente(p0);
        }
      });
    }
    view = Utils.findRequiredView(source, R.id.llLineaAbierta, "field 'llLineaAbierta' and method 'launchLO'");
    target.llLineaAbierta = view;
    llLineaAbiertaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.launchLO(p0);
      }
    });
    // Unlike the other handlers, launchMap receives no view argument.
    view = Utils.findRequiredView(source, R.id.rlLocalizadorBtn, "field 'rlLocalizadorBtn' and method 'launchMap'");
    target.rlLocalizadorBtn = view;
    rlLocalizadorBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.launchMap();
      }
    });
    // Optional in the same way as rlHazteClienteBtn: the listener is attached only when the view
    // is present.
    view = source.findViewById(R.id.rlWebClasica);
    target.rlWebClasica = view;
    if (view != null) {
      rlWebClasicaView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.launchWebClasica(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // After a first unbind the target is null, so a second call fails here before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target._vpAppsDestacadas = null;
    target._llPageIndicator = null;
    target._llBuzonFragmentContainer = null;
    target._toolbar = null;
    target._drawerLayout = null;
    target._tvHazteCliente = null;
    target._tvWebClasica = null;
    target._tvLocalizadorTitle1 = null;
    target._tvLocalizadorTitle2 = null;
    target._tvLOTitle1 = null;
    target._tvLOTitle2 = null;
    target._tvLOBtn = null;
    target._tvAppsTitle = null;
    target._tvAppsSubtitle = null;
    target.rlApps = null;
    target.rlHazteClienteBtn = null;
    target.llLineaAbierta = null;
    target.rlLocalizadorBtn = null;
    target.rlWebClasica = null;

    // rlApps, llLineaAbierta and rlLocalizadorBtn came from required lookups and are non-null
    // here; only the two optional views need checks.
    rlAppsView.setOnClickListener(null);
    rlAppsView = null;
    if (rlHazteClienteBtnView != null) {
      rlHazteClienteBtnView.setOnClickListener(null);
      rlHazteClienteBtnView = null;
    }
    llLineaAbiertaView.setOnClickListener(null);
    llLineaAbiertaView = null;
    rlLocalizadorBtnView.setOnClickListener(null);
    rlLocalizadorBtnView = null;
    if (rlWebClasicaView != null) {
      rlWebClasicaView.setOnClickListener(null);
      rlWebClasicaView = null;
    }
    this.target = null;
  }
}
