/*
 * Binds SSOActualizacionPINFragment's access button and its texts and sends clicks on the button
 * to accederClick. The base binding runs first, and the second subtitle is looked up as optional,
 * unlike the others.
 */
package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SSOActualizacionPINFragment_ViewBinding extends SSOInicioFragmentBase_ViewBinding {
  private SSOActualizacionPINFragment fragment;

  private View accessButtonView;

  @UiThread
  public SSOActualizacionPINFragment_ViewBinding(final SSOActualizacionPINFragment fragment, View source) {
    // This must come first; it binds the base class's fields from the same source view.
    super(fragment, source);

    this.fragment = fragment;

    View view;
    view = Utils.findRequiredView(source, R.id.rlAccederBtn, "field '_rlAccederBtn' and method 'accederClick'");
    fragment._rlAccederBtn = view;
    accessButtonView = view;
    // Debounced: a second tap made before clicks are enabled again on the main thread does not
    // call accederClick a second time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        fragment.accederClick(view);
      }
    });
    fragment._tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field '_tvTitle'", TextView.class);
    fragment._tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field '_tvSubtitle'", TextView.class);
    // The optional lookup returns null instead of throwing when tvSubtitle2 is absent, which
    // matches the @Nullable field and the null check in onCreateView.
    fragment._tvSubtitle2 = Utils.findOptionalViewAsType(source, R.id.tvSubtitle2, "field '_tvSubtitle2'", TextView.class);
    fragment._tvAcceder = Utils.findRequiredViewAsType(source, R.id.tvAcceder, "field '_tvAcceder'", TextView.class);
  }
}
