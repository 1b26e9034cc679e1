/*
 * Connects the search fragment's layout to its fields and click handlers. The constructor looks up
 * each view by id under the given root and stores it in the fragment. It wires the four option
 * rows and the search row to the fragment's methods through debouncing click listeners. It keeps
 * its own reference to each of those five clickable views so unbind can detach their listeners
 * after the fragment's fields are cleared. unbind works once per instance; a second call throws
 * because the target reference is already null.
 */
package es.telsania.mobile.android.newwapicon.centros.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.telsania.mobile.android.newwapicon.R;

public class LocalizadorBusquedaFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it stays set until unbind, and null afterwards marks the bindings as
   * cleared.
   */
  private LocalizadorBusquedaFragment target;

  /**
   * Each of these five fields holds a view that received a click listener, so unbind can still
   * reach it after the fragment's own fields are nulled.
   */
  private View todasOficinasView;

  private View empresasView;

  private View privadaView;

  private View cercanasView;

  private View buscarView;

  /**
   * Runs on the UI thread. findRequiredView throws if an id is missing from source, and castView
   * throws if the found view is not the declared type; either way the fragment is left partly
   * bound.
   */
  @UiThread
  public LocalizadorBusquedaFragment_ViewBinding(final LocalizadorBusquedaFragment target,
      View source) {
    this.target = target;

    View __rlTodasOficinasBtnView;
    // The description string only feeds the error raised when the view is absent, naming both the
    // field and the click method that needed it.
    __rlTodasOficinasBtnView = Utils.findRequiredView(source, R.id.rl_todas_oficinas, "field '_rlTodasOficinasBtn' and method 'todasOficinas'");
    target._rlTodasOficinasBtn = Utils.castView(__rlTodasOficinasBtnView, R.id.rl_todas_oficinas, "field '_rlTodasOficinasBtn'", RelativeLayout.class);
    this.todasOficinasView = __rlTodasOficinasBtnView;
    // The debouncing listener filters out repeated clicks that arrive in quick succession before
    // forwarding the click to the fragment method.
    this.todasOficinasView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.todasOficinas(p0);
      } 
    });
    View __rlEmpresasBtnView;
    __rlEmpresasBtnView = Utils.findRequiredView(source, R.id.rl_empresas, "field '_rlEmpresasBtn' and method 'empresas'");
    target._rlEmpresasBtn = Utils.castView(__rlEmpresasBtnView, R.id.rl_empresas, "field '_rlEmpresasBtn'", RelativeLayout.class);
    this.empresasView = __rlEmpresasBtnView;
    this.empresasView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.empresas(p0);
      } 
    });
    View __rlPrivadaBtnView;
    __rlPrivadaBtnView = Utils.findRequiredView(source, R.id.rl_privada, "field '_rlPrivadaBtn' and method 'privada'");
    target._rlPrivadaBtn = Utils.castView(__rlPrivadaBtnView, R.id.rl_privada, "field '_rlPrivadaBtn'", RelativeLayout.class);
    this.privadaView = __rlPrivadaBtnView;
    this.privadaView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privada(p0);
      } 
    });
    View __rlOficinasCercanasBtnView;
    __rlOficinasCercanasBtnView = Utils.findRequiredView(source, R.id.rl_oficinas_cercanas, "field 'rlOficinasCercanasBtn' and method 'cercanas'");
    target.rlOficinasCercanasBtn = Utils.castView(__rlOficinasCercanasBtnView, R.id.rl_oficinas_cercanas, "field 'rlOficinasCercanasBtn'", RelativeLayout.class);
    this.cercanasView = __rlOficinasCercanasBtnView;
    this.cercanasView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cercanas(p0);
      } 
    });
    target._tvTodasOficinas = Utils.findRequiredViewAsType(source, R.id.tv_todas_oficinas, "field '_tvTodasOficinas'", TextView.class);
    target._tvEmpresa = Utils.findRequiredViewAsType(source, R.id.tv_empresa, "field '_tvEmpresa'", TextView.class);
    target._tvPrivada = Utils.findRequiredViewAsType(source, R.id.tv_privada, "field '_tvPrivada'", TextView.class);
    target._tvBuscar = Utils.findRequiredViewAsType(source, R.id.tv_buscar, "field '_tvBuscar'", TextView.class);
    // This is the only optional lookup: when the layout has no tv_title, _tvTitle is set to null,
    // so fragment code that uses it must check for null.
    target._tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field '_tvTitle'", TextView.class);
    target._etOficina = Utils.findRequiredViewAsType(source, R.id.et_oficina, "field '_etOficina'", EditText.class);
    target._etDireccion = Utils.findRequiredViewAsType(source, R.id.et_direccion, "field '_etDireccion'", EditText.class);
    View __rlBuscarView;
    __rlBuscarView = Utils.findRequiredView(source, R.id.rl_buscar, "field 'rlBuscar' and method 'buscar'");
    // rlBuscar is stored as a plain View with no cast, so any view type under rl_buscar is
    // accepted.
    target.rlBuscar = __rlBuscarView;
    this.buscarView = __rlBuscarView;
    this.buscarView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buscar(p0);
      } 
    });

  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are released, so a
    // repeated unbind hits the null check and throws instead of clearing twice.
    LocalizadorBusquedaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._rlTodasOficinasBtn = null;
    target._rlEmpresasBtn = null;
    target._rlPrivadaBtn = null;
    target.rlOficinasCercanasBtn = null;
    target._tvTodasOficinas = null;
    target._tvEmpresa = null;
    target._tvPrivada = null;
    target._tvBuscar = null;
    target._tvTitle = null;
    target._etOficina = null;
    target._etDireccion = null;
    target.rlBuscar = null;

    // Removing the listeners drops the anonymous listener objects, which hold the final target, so
    // the views no longer reference the fragment.
    todasOficinasView.setOnClickListener(null);
    todasOficinasView = null;
    empresasView.setOnClickListener(null);
    empresasView = null;
    privadaView.setOnClickListener(null);
    privadaView = null;
    cercanasView.setOnClickListener(null);
    cercanasView = null;
    buscarView.setOnClickListener(null);
    buscarView = null;
  }
}
