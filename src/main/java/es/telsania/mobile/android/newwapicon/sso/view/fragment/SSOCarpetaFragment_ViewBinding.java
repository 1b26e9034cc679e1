/*
 * Binds SSOCarpetaFragment's text field, enter button and labels by id and sends button clicks to
 * entrarClick. The base binding runs first, so the base class's fields are set before this
 * class's. Each lookup here is required and throws if its id is missing from the layout.
 */
package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SSOCarpetaFragment_ViewBinding extends SSOInicioFragmentBase_ViewBinding {
  private SSOCarpetaFragment fragment;

  private View enterButtonView;

  @UiThread
  public SSOCarpetaFragment_ViewBinding(final SSOCarpetaFragment fragment, View source) {
    // This must be the first statement; it binds the base class's fields from the same source
    // view.
    super(fragment, source);

    this.fragment = fragment;

    fragment._etCarpeta = Utils.findRequiredViewAsType(source, R.id.etCarpeta, "field '_etCarpeta'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rlEntrarBtn, "field '_rlEntrarBtn' and method 'entrarClick'");
    fragment._rlEntrarBtn = view;
    // The binding keeps its own reference to the button that carries the listener.
    enterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        // The clicked view is not forwarded, because entrarClick takes no arguments;
        // invokeActivityAction calls the same method when the field has focus.
        fragment.entrarClick();
      }
    });
    // The labels are bound as TextView, so a view of another type under these ids fails the cast
    // check.
    fragment._tvDemo = Utils.findRequiredViewAsType(source, R.id.tvDemo, "field '_tvDemo'", TextView.class);
    fragment._tvCarpeta = Utils.findRequiredViewAsType(source, R.id.tvCarpeta, "field '_tvCarpeta'", TextView.class);
    fragment._tvIntroDatos = Utils.findRequiredViewAsType(source, R.id.tvIntroDatos, "field '_tvIntroDatos'", TextView.class);
    fragment._tvEntrar = Utils.findRequiredViewAsType(source, R.id.tvEntrar, "field '_tvEntrar'", TextView.class);
    fragment._tvAltaLO = Utils.findRequiredViewAsType(source, R.id.tvAltaLO, "field '_tvAltaLO'", TextView.class);
  }
}
