/*
 * Created with the activity and its root view. It binds the toolbar and the five labels into the
 * activity's fields, and sets a click listener on each language row that calls the matching select
 * method. The row views are kept in fields so unbind can detach their listeners and drop every
 * reference.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SeleccionIdiomaActivity_ViewBinding implements Unbinder {

  private SeleccionIdiomaActivity target;


  /**
   * The row views, not their labels, receive the clicks; they are kept here only so unbind can
   * remove their listeners.
   */
  private View enButton;


  private View esButton;


  private View euButton;


  private View caButton;


  private View glButton;


  @UiThread
  public SeleccionIdiomaActivity_ViewBinding(final SeleccionIdiomaActivity target, View source) {
    this.target = target;
    View view;
    target._toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_id, "field '_toolbar'", Toolbar.class);
    target._tvCastellano = Utils.findRequiredViewAsType(source, R.id.man_castellano, "field '_tvCastellano'", TextView.class);
    target._tvCatala = Utils.findRequiredViewAsType(source, R.id.man_catala, "field '_tvCatala'", TextView.class);
    target._tvEnglish = Utils.findRequiredViewAsType(source, R.id.man_english, "field '_tvEnglish'", TextView.class);
    target._tvEuskera = Utils.findRequiredViewAsType(source, R.id.man_euskera, "field '_tvEuskera'", TextView.class);
    target._tvGallego = Utils.findRequiredViewAsType(source, R.id.man_gallego, "field '_tvGallego'", TextView.class);
    // The listener goes on the layout_es row, so a tap anywhere in the row selects Castilian. The
    // description string is what Utils reports if the row is missing.
    view = Utils.findRequiredView(source, R.id.layout_es, "method 'selectIdiomaES'");
    esButton = view;
    SeleccionIdiomaActivity_ViewBinding binding = this;
    // DebouncingOnClickListener drops a rapid second tap, so a quick double tap does not call
    // setResult and finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.selectIdiomaES(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_ca, "method 'selectIdiomaCA'");
    caButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.selectIdiomaCA(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_eu, "method 'selectIdiomaEU'");
    euButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.selectIdiomaEU(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_gl, "method 'selectIdiomaGL'");
    glButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.selectIdiomaGL(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_en, "method 'selectIdiomaEN'");
    enButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.selectIdiomaEN(v);
      }
    });
  }

  @Override
  public void unbind() {
    SeleccionIdiomaActivity target = this.target;
    // Calling unbind twice throws instead of failing later on the views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._toolbar = null;
    target._tvCastellano = null;
    target._tvCatala = null;
    target._tvEnglish = null;
    target._tvEuskera = null;
    target._tvGallego = null;

    // Removing the listener releases the anonymous listener's reference to the activity before the
    // field is cleared.
    enButton.setOnClickListener(null);
    enButton = null;
    esButton.setOnClickListener(null);
    esButton = null;
    euButton.setOnClickListener(null);
    euButton = null;
    caButton.setOnClickListener(null);
    caButton = null;
    glButton.setOnClickListener(null);
    glButton = null;
  }
}
