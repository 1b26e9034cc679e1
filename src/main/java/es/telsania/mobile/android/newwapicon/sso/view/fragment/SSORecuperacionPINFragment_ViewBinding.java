/*
 * Binds SSORecuperacionPINFragment to its inflated layout. Each view is looked up by id in source,
 * cast where needed and stored in the fragment's fields. The month text, year text, continue
 * button and scroll body get listeners that call mesClick, anyoClick, entrarClick and
 * backgroundScrollTouch. The views that carry listeners are also kept in this binder's own fields.
 */
package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import android.annotation.SuppressLint;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SSORecuperacionPINFragment_ViewBinding
  extends SSOInicioFragmentBase_ViewBinding
{
  private SSORecuperacionPINFragment target;
  private View continuarView;
  private View scrollBodyView;
  private View anyoView;
  private View mesView;
  
  @UiThread
  @SuppressLint({"ClickableViewAccessibility"})
  public SSORecuperacionPINFragment_ViewBinding(final SSORecuperacionPINFragment target, View source)
  {
    // The base binder runs first, so inherited fields are set before this class's own.
    super(target, source);
    this.target = target;
    // A required lookup fails with the quoted description in its message when the id is absent, so
    // every view bound this way must exist in the layout.
    target._etNumeroTarjeta = Utils.findRequiredViewAsType(source, 2131230841, "field '_etNumeroTarjeta'", EditText.class);
    View view = Utils.findRequiredView(source, 2131230838, "field '_tvMes' and method 'mesClick'");
    target._tvMes = Utils.castView(view, 2131230838, "field '_tvMes'", TextView.class);
    this.mesView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap opens the month selector once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.mesClick();
      }
    });
    view = Utils.findRequiredView(source, 2131230833, "field '_tvAnyo' and method 'anyoClick'");
    target._tvAnyo = Utils.castView(view, 2131230833, "field '_tvAnyo'", TextView.class);
    this.anyoView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.anyoClick();
      }
    });
    view = Utils.findRequiredView(source, 2131231167, "field '_rlContinuarBtn' and method 'entrarClick'");
    target._rlContinuarBtn = view;
    this.continuarView = view;
    // The same debouncing keeps a double tap on continue from starting recovery twice.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.entrarClick();
      }
    });
    target._listViewMes = Utils.findRequiredViewAsType(source, 2131231031, "field '_listViewMes'", ListView.class);
    target._listViewAnyo = Utils.findRequiredViewAsType(source, 2131231029, "field '_listViewAnyo'", ListView.class);
    target._llCaducidadListContainer = Utils.findRequiredViewAsType(source, 2131231045, "field '_llCaducidadListContainer'", LinearLayout.class);
    target._llCaducidadContainer = Utils.findRequiredViewAsType(source, 2131231044, "field '_llCaducidadContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131231272, "field '_scrollBody'");
    target._scrollBody = Utils.castView(view, 2131231272, "field '_scrollBody'", ScrollView.class);
    this.scrollBodyView = view;
    // The listener returns whatever backgroundScrollTouch returns, which is false, so the scroll
    // view still handles the gesture.
    view.setOnTouchListener(new View.OnTouchListener()
    {
      @Override
      public boolean onTouch(View v, MotionEvent event)
      {
        return target.backgroundScrollTouch();
      }
    });
    target._tvTitle = Utils.findRequiredViewAsType(source, 2131231481, "field '_tvTitle'", TextView.class);
    target._tvContinuar = Utils.findRequiredViewAsType(source, 2131231403, "field '_tvContinuar'", TextView.class);
  }
}
