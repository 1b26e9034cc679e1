/*
 * Binds SSORecuperacionPINPaso2Fragment to its layout. Required views are looked up by id and
 * stored in the fragment. The cancel and continue buttons get debounced listeners that call
 * cancelarClick and continuarClick, and the scroll body, when present, forwards its touches to
 * backgroundScrollTouch.
 */
package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import android.annotation.SuppressLint;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SSORecuperacionPINPaso2Fragment_ViewBinding
  extends SSOInicioFragmentBase_ViewBinding
{
  private SSORecuperacionPINPaso2Fragment target;
  private View cancelarView;
  private View continuarView;
  private View scrollBodyView;
  
  @UiThread
  @SuppressLint({"ClickableViewAccessibility"})
  public SSORecuperacionPINPaso2Fragment_ViewBinding(final SSORecuperacionPINPaso2Fragment target, View source)
  {
    super(target, source);
    this.target = target;
    target._etNumeroSecreto = Utils.findRequiredViewAsType(source, 2131230839, "field '_etNumeroSecreto'", EditText.class);
    target._llButtonContainer = Utils.findRequiredViewAsType(source, 2131231041, "field '_llButtonContainer'", LinearLayout.class);
    // A missing required id stops binding with the quoted description, so any layout used here
    // must contain both the cancel and the continue button.
    View view = Utils.findRequiredView(source, 2131231154, "field 'rlCancelarBtn' and method 'cancelarClick'");
    target.rlCancelarBtn = view;
    this.cancelarView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.cancelarClick();
      }
    });
    // The continue button uses the same id as the first step's continue button, so both layouts
    // share that resource.
    view = Utils.findRequiredView(source, 2131231167, "field 'rlContinuarBtn' and method 'continuarClick'");
    target.rlContinuarBtn = view;
    this.continuarView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.continuarClick();
      }
    });
    target._tvCancelar = Utils.findRequiredViewAsType(source, 2131231387, "field '_tvCancelar'", TextView.class);
    target._tvContinuar = Utils.findRequiredViewAsType(source, 2131231403, "field '_tvContinuar'", TextView.class);
    // the scroll body is optional in this layout
    View scrollBody = source.findViewById(2131231272);
    // When the scroll body is absent, scrollBodyView stays null and no touch handler is installed,
    // so background taps do not clear focus or hide the keyboard.
    if (scrollBody != null)
    {
      this.scrollBodyView = scrollBody;
      scrollBody.setOnTouchListener(new View.OnTouchListener()
      {
        @Override
        public boolean onTouch(View v, MotionEvent event)
        {
          return target.backgroundScrollTouch();
        }
      });
    }
  }
}
