/*
 * Binds the optional views shared by SSOInicioFragmentBase subclasses, and unbind undoes that
 * binding. Each view is looked up by id with findViewById, so a missing view is skipped. Each view
 * that is found gets a debounced click listener calling the activate-later, demo or sign-up
 * handler, and is remembered so that unbind can detach the listener and null the fragment's
 * fields.
 */
package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.DebouncingOnClickListener;

public class SSOInicioFragmentBase_ViewBinding implements Unbinder {
  private SSOInicioFragmentBase target;

  private View viewLlButtons;
  private View viewRlDemo;
  private View viewAltaLOBtn;

  @UiThread
  public SSOInicioFragmentBase_ViewBinding(final SSOInicioFragmentBase target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.llButtons);
    target.llButtons = view;
    if (view != null) {
      viewLlButtons = view;
      // A tap anywhere on the button row calls activarMasTardeClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public final void doClick(View v) {
          target.activarMasTardeClick(v);
        }
      });
    }
    view = source.findViewById(R.id.rlDemo);
    target.rlDemo = view;
    if (view != null) {
      viewRlDemo = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public final void doClick(View v) {
          target.demoClick(v);
        }
      });
    }
    // This view is not stored on the fragment; only this binding keeps it.
    view = source.findViewById(R.id.tvAltaLOBtn);
    if (view != null) {
      viewAltaLOBtn = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public final void doClick(View v) {
          target.altaLOClick(v);
        }
      });
    }
  }

  @CallSuper
  @Override
  public void unbind() {
    SSOInicioFragmentBase target = this.target;
    // A second call throws IllegalStateException, because the first call nulls target before
    // clearing anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llButtons = null;
    target.rlDemo = null;

    if (viewLlButtons != null) {
      viewLlButtons.setOnClickListener(null);
      viewLlButtons = null;
    }
    if (viewRlDemo != null) {
      viewRlDemo.setOnClickListener(null);
      viewRlDemo = null;
    }
    if (viewAltaLOBtn != null) {
      viewAltaLOBtn.setOnClickListener(null);
      viewAltaLOBtn = null;
    }
  }
}
