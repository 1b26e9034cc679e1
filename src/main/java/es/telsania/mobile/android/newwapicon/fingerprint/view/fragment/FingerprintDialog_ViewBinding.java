/*
 * Binder for FingerprintDialog: looks up each optional view in the inflated layout and stores it
 * in the dialog's fields. For the four clickable views it also installs listeners that forward to
 * the dialog's handlers. Any view may be absent, so each lookup tolerates null. The clickable
 * views are also kept here so unbind can detach their listeners and clear every field it set.
 */
package es.telsania.mobile.android.newwapicon.fingerprint.view.fragment;

import es.telsania.mobile.android.newwapicon.R;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FingerprintDialog_ViewBinding implements Unbinder {
    private FingerprintDialog target;

    /**
     * References to the views that received listeners; each is null when the layout lacked that
     * view, which unbind checks.
     */
    private View viewNoVolverAMostrar;
    private View viewAccederSinFingerprint;
    private View viewRegistrarHuella;
    private View viewCerrar;

    @UiThread
    public FingerprintDialog_ViewBinding(final FingerprintDialog target, View source) {
        this.target = target;

        View view;
        view = source.findViewById(R.id.chkNoVolverAMostrar);
        // castView accepts a null view, leaving the field null for layouts without the checkbox,
        // but fails if the id names something other than a CheckBox.
        target._chkNoVolverAMostrar = Utils.castView(view, R.id.chkNoVolverAMostrar, "field '_chkNoVolverAMostrar'", CheckBox.class);
        if (view != null) {
            viewNoVolverAMostrar = view;
            // DebouncingOnClickListener ignores further clicks until the main thread re-enables it
            // after the current one, so a double tap does not run a handler twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public final void doClick(View p0) {
                    target.noVolverAMostrarChanged(p0);
                }
            });
        }
        view = source.findViewById(R.id.rlAccederSinFingerprint);
        target.rlAccederSinFingerprint = view;
        if (view != null) {
            viewAccederSinFingerprint = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public final void doClick(View p0) {
                    target.accederSinFingerprint(p0);
                }
            });
        }
        view = source.findViewById(R.id.rlRegistrarHuella);
        target.rlRegistrarHuellaBtn = view;
        if (view != null) {
            viewRegistrarHuella = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public final void doClick(View p0) {
                    target.registrarHuella(p0);
                }
            });
        }
        view = source.findViewById(R.id.rlCerrarBtn);
        target.rlCerrarBtn = view;
        if (view != null) {
            viewCerrar = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public final void doClick(View p0) {
                    target.cerrarClick(p0);
                }
            });
        }

		// Text views only receive typefaces or text, so they get no listeners;
		// findOptionalViewAsType returns null when the id is absent.
		target._tvCerrar =  Utils.findOptionalViewAsType(source, R.id.tvCerrar, "field '_tvCerrar'", TextView.class);
		target._tvRegistrar = Utils.findOptionalViewAsType(source, R.id.tvRegistrar, "field '_tvRegistrar'", TextView.class);
		// Field _tvAcceder takes the view with id tvAccederSinHuella, and _tvAccederSinHuella
		// takes the one with id tvAcceder, matching FingerprintDialog's annotations.
		target._tvAcceder = Utils.findOptionalViewAsType(source, R.id.tvAccederSinHuella, "field '_tvAcceder'", TextView.class);
		target._tvUpdateTitle = Utils.findOptionalViewAsType(source, R.id.tvTitleUpdate, "field '_tvUpdateTitle'", TextView.class);
		target._tvAccederSinHuella = Utils.findOptionalViewAsType(source, R.id.tvAcceder, "field '_tvAccederSinHuella'", TextView.class);
		target._tvActualizarHuella = Utils.findOptionalViewAsType(source, R.id.tvActualizarHuella, "field '_tvActualizarHuella'", TextView.class);
		target._tvTitle = Utils.findOptionalViewAsType(source, R.id.tvTitle, "field '_tvTitle'", TextView.class);
    }

	@Override
	public void unbind() {
		FingerprintDialog target = this.target;
		// A second unbind throws, since the first cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target._chkNoVolverAMostrar = null;
		target.rlAccederSinFingerprint = null;
		target.rlRegistrarHuellaBtn = null;
		target.rlCerrarBtn = null;

		target._tvCerrar = null;
		target._tvRegistrar = null;
		target._tvAcceder = null;
		target._tvUpdateTitle = null;
		target._tvAccederSinHuella = null;
		target._tvActualizarHuella = null;
		target._tvTitle = null;

		// Listeners are removed so the views no longer hold the dialog through the anonymous
		// listener classes.
		if (viewNoVolverAMostrar != null) {
			viewNoVolverAMostrar.setOnClickListener(null);
			viewNoVolverAMostrar = null;
		}
		if (viewAccederSinFingerprint != null) {
			viewAccederSinFingerprint.setOnClickListener(null);
			viewAccederSinFingerprint = null;
		}
		if (viewRegistrarHuella != null) {
			viewRegistrarHuella.setOnClickListener(null);
			viewRegistrarHuella = null;
		}
		if (viewCerrar != null) {
			viewCerrar.setOnClickListener(null);
			viewCerrar = null;
		}
	}
}
