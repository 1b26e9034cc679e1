/*
 * Binds the views of a ConfirmWrapperComponent from a source view: a keyboard container, a layout
 * and ten CustomButton keys in two rows (key00–key04 and key10–key14). Each key is found, cast
 * into the matching field on the target, and given a click listener that calls the target method
 * of the same name. The constructor must run before unbind, and both are meant for the UI thread.
 * The binding keeps its own reference to each key view, so unbind can detach the listeners later.
 */
package es.telsania.mobile.android.newwapicon.aut.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.telsania.mobile.android.newwapicon.R;

/**
 * Clase de binding de butterKnife para el componente de confirmación de wrapper.
 */
public class ConfirmWrapperComponent_ViewBinding implements Unbinder {

    /**
     * Target.
     */
    private ConfirmWrapperComponent target;

    /**
     * View Key00.
     */
    private View key00View;

    /**
     * View Key01.
     */
    private View key01View;

    /**
     * View Key02.
     */
    private View key02View;

    /**
     * View Key03.
     */
    private View key03View;

    /**
     * View Key04.
     */
    private View key04View;

    /**
     * View Key10.
     */
    private View key10View;

    /**
     * View Key11.
     */
    private View key11View;

    /**
     * View Key12.
     */
    private View key12View;

    /**
     * View Key13.
     */
    private View key13View;

    /**
     * View Key14.
     */
    private View key14View;

    /**
     * Constructor.
     *
     * @param target      componente
     * @param source      view
     */
    @UiThread
    public ConfirmWrapperComponent_ViewBinding(final ConfirmWrapperComponent target, View source) {
        // Stored so that unbind can tell a live binding from one that has already been released.
        this.target = target;

        // Reused for every key: it is found, cast into the target's field, saved in its keyNNView
        // field, and then given its listener.
        View view;
        // A required lookup fails with an exception if the id is absent or the view is not a
        // LinearLayout, and the quoted text names the field in that error.
        target.container_numeric_keyboard = Utils.findRequiredViewAsType(source, R.id.layout_keyboard, "field 'container_numeric_keyboard'", LinearLayout.class);
        target.tlo_container = Utils.findRequiredViewAsType(source, R.id.tlo_container, "field 'tlo_container'", RelativeLayout.class);
        // The description names both the field and the click method, so a missing key00 view
        // produces an error pointing at both.
        view = Utils.findRequiredView(source, R.id.key00, "field 'key00' and method 'key00'");
        target.key00 = Utils.castView(view, R.id.key00, "field 'key00'", CustomButton.class);
        // The raw view is kept here because unbind clears listeners after it has dropped its
        // reference to the target.
        key00View = view;
        // The debouncing listener ignores further clicks until its posted re-enable runs on the
        // main thread, so a quick double tap calls key00 only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Calls the target passed to the constructor, not this.target, so the call does
                // not depend on that field.
                target.key00();
            }
        });
        view = Utils.findRequiredView(source, R.id.key01, "field 'key01' and method 'key01'");
        target.key01 = Utils.castView(view, R.id.key01, "field 'key01'", CustomButton.class);
        key01View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.key01();
            }
        });
        view = Utils.findRequiredView(source, R.id.key02, "field 'key02' and method 'key02'");
        target.key02 = Utils.castView(view, R.id.key02, "field 'key02'", CustomButton.class);
        key02View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.key02();
            }
        });
        view = Utils.findRequiredView(source, R.id.key03, "field 'key03' and method 'key03'");
        target.key03 = Utils.castView(view, R.id.key03, "field 'key03'", CustomButton.class);
        key03View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.key03();
            }
        });
        view = Utils.findRequiredView(source, R.id.key04, "field 'key04' and method 'key04'");
        target.key04 = Utils.castView(view, R.id.key04, "field 'key04'", CustomButton.class);
        key04View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.key04();
            }
        });
        // Second row of keys, wired exactly like key00–key04.
        view = Utils.findRequiredView(source, R.id.key10, "field 'key10' and method 'key10'");
        target.key10 = Utils.castView(view, R.id.key10, "field 'key10'", CustomButton.class);
        key10View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.key10();
            }
        });
        view = Utils.findRequiredView(source, R.id.key11, "field 'key11' and method 'key11'");
        target.key11 = Utils.castView(view, R.id.key11, "field 'key11'", CustomButton.class);
        key11View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.key11();
            }
        });
        view = Utils.findRequiredView(source, R.id.key12, "field 'key12' and method 'key12'");
        target.key12 = Utils.castView(view, R.id.key12, "field 'key12'", CustomButton.class);
        key12View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.key12();
            }
        });
        view = Utils.findRequiredView(source, R.id.key13, "field 'key13' and method 'key13'");
        target.key13 = Utils.castView(view, R.id.key13, "field 'key13'", CustomButton.class);
        key13View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.key13();
            }
        });
        view = Utils.findRequiredView(source, R.id.key14, "field 'key14' and method 'key14'");
        target.key14 = Utils.castView(view, R.id.key14, "field 'key14'", CustomButton.class);
        key14View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.key14();
            }
        });
    }

    /**
     * Libera las vistas enlazadas y sus listeners.
     */
    @Override
    public void unbind() {
        // Makes unbind run only once; a second call would otherwise call setOnClickListener on key
        // views that are already null and throw a NullPointerException.
        if (target == null) {
            return;
        }
        // Cleared before the views, so the guard above holds even if a later step throws.
        target = null;

        // Removing each listener drops the anonymous instance that holds the target, so the key
        // views no longer keep the component reachable.
        key00View.setOnClickListener(null);
        key00View = null;
        key01View.setOnClickListener(null);
        key01View = null;
        key02View.setOnClickListener(null);
        key02View = null;
        key03View.setOnClickListener(null);
        key03View = null;
        key04View.setOnClickListener(null);
        key04View = null;
        key10View.setOnClickListener(null);
        key10View = null;
        key11View.setOnClickListener(null);
        key11View = null;
        key12View.setOnClickListener(null);
        key12View = null;
        key13View.setOnClickListener(null);
        key13View = null;
        key14View.setOnClickListener(null);
        key14View = null;
    }
}
