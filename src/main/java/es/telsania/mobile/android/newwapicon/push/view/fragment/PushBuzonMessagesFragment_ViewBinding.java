/*
 * Wires the views of a PushBuzonMessagesFragment layout into that fragment's fields, and routes
 * clicks on five of them to the fragment's handler methods. The constructor looks up every view in
 * the given source view. Required ones throw if absent, while the optional ones and the five
 * clickable ones may be missing and then stay null. Each clickable view that is found is also kept
 * in a private field, so that unbind can later detach its listener. unbind clears the fragment's
 * fields and listeners once, and a second call throws.
 */
package es.telsania.mobile.android.newwapicon.push.view.fragment;

import es.telsania.mobile.android.newwapicon.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

@SuppressWarnings("ALL")
public class PushBuzonMessagesFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings; unbind sets this to null, which marks the bindings as
   * cleared.
   */
  private es.telsania.mobile.android.newwapicon.push.view.fragment.PushBuzonMessagesFragment target;

  /**
   * Clickable views found at bind time, kept so that unbind can remove their listeners; each stays
   * null when its view is absent from the layout.
   */
  private View view2131231225;

  private View view2131231226;

  private View view2131230941;

  private View view2131230947;

  private View view2131230954;

  /**
   * Must run on the UI thread, since it reads views and sets listeners on them.
   */
  @UiThread
  public PushBuzonMessagesFragment_ViewBinding(
      final es.telsania.mobile.android.newwapicon.push.view.fragment.PushBuzonMessagesFragment target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the quoted field, when the id is missing or the view has
    // another type, so a broken layout fails here instead of later through a null field.
    target._listView = Utils.findRequiredViewAsType(source, android.R.id.list, "field '_listView'", ListView.class);
    target._swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.push_swipe, "field '_swipeRefreshLayout'", SwipeRefreshLayout.class);
    target._rlActualizandoScroll = Utils.findRequiredViewAsType(source, R.id.rlActualizandoScroll, "field '_rlActualizandoScroll'", RelativeLayout.class);
    target._rlSinNotificaciones = Utils.findRequiredViewAsType(source, R.id.rlSinNotificaciones, "field '_rlSinNotificaciones'", LinearLayout.class);
    target._rlOperacionPush = Utils.findRequiredViewAsType(source, R.id.rlOperacionPush, "field '_rlOperacionPush'", LinearLayout.class);
    // Optional lookup: the field is left null if the layout has no such view, so the fragment must
    // null-check _rlLeidoNoLeido.
    target._rlLeidoNoLeido = Utils.findOptionalViewAsType(source, R.id.rlLeidoNoLeido, "field '_rlLeidoNoLeido'", LinearLayout.class);
    // Looked up without any requirement check; the field gets null when the layout lacks this
    // item, and then no listener is set.
    view = source.findViewById(R.id.rlMenuItemLeido);
    target._rlMenuItemLeido = view;
    if (view != null) {
      view2131231225 = view;
      // The debounced listener ignores repeated taps that arrive before the previous click has
      // been handled, then forwards the click to marcarLeidoClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.marcarLeidoClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.rlMenuItemNoLeido);
    target._rlMenuItemNoLeido = view;
    if (view != null) {
      view2131231226 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.marcarNoLeidoClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.itemDelete);
    // castView receives the raw lookup result, so an absent itemDelete leaves _itemDelete null;
    // when the view exists, its type is still checked.
    target._itemDelete = Utils.castView(view, R.id.itemDelete, "field '_itemDelete'", ImageView.class);
    if (view != null) {
      view2131230941 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onDelete(p0);
        }
      });
    }
    view = source.findViewById(R.id.itemLeidoNoLeido);
    target._itemLeidoNoLeido = Utils.castView(view, R.id.itemLeidoNoLeido, "field '_itemLeidoNoLeido'", ImageView.class);
    if (view != null) {
      view2131230947 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onLeidoNoLeido(p0);
        }
      });
    }
    view = source.findViewById(R.id.itemSelectAll);
    target._itemSelectAll = Utils.castView(view, R.id.itemSelectAll, "field '_itemSelectAll'", ImageView.class);
    if (view != null) {
      view2131230954 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSelectAll(p0);
        }
      });
    }
    target._ivLoading = Utils.findRequiredViewAsType(source, R.id.ivLoading, "field '_ivLoading'", ImageView.class);
    target._tvBuzonTitulo = Utils.findOptionalViewAsType(source, R.id.buzon_titulo, "field '_tvBuzonTitulo'", TextView.class);
    target._tvBuzonSinMensajes = Utils.findOptionalViewAsType(source, R.id.buzon_sin_mensajes, "field '_tvBuzonSinMensajes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the field be cleared first, so a second call sees null and throws
    // instead of clearing twice.
    es.telsania.mobile.android.newwapicon.push.view.fragment.PushBuzonMessagesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references keeps the fragment from holding on to a view tree that is being
    // discarded.
    target._listView = null;
    target._swipeRefreshLayout = null;
    target._rlActualizandoScroll = null;
    target._rlSinNotificaciones = null;
    target._rlOperacionPush = null;
    target._rlLeidoNoLeido = null;
    target._rlMenuItemLeido = null;
    target._rlMenuItemNoLeido = null;
    target._itemDelete = null;
    target._itemLeidoNoLeido = null;
    target._itemSelectAll = null;
    target._ivLoading = null;
    target._tvBuzonTitulo = null;
    target._tvBuzonSinMensajes = null;

    // Listeners are removed only for views that were found, matching the null checks in the
    // constructor; this also releases each anonymous listener's reference to the fragment.
    if (view2131231225 != null) {
      view2131231225.setOnClickListener(null);
      view2131231225 = null;
    }
    if (view2131231226 != null) {
      view2131231226.setOnClickListener(null);
      view2131231226 = null;
    }
    if (view2131230941 != null) {
      view2131230941.setOnClickListener(null);
      view2131230941 = null;
    }
    if (view2131230947 != null) {
      view2131230947.setOnClickListener(null);
      view2131230947 = null;
    }
    if (view2131230954 != null) {
      view2131230954.setOnClickListener(null);
      view2131230954 = null;
    }
  }
}
