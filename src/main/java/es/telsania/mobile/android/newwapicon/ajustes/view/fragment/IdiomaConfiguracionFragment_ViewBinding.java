/*
 * Connects IdiomaConfiguracionFragment's view fields and click methods to the views under a root
 * view, and undoes that connection on unbind. The constructor looks up the five labels and the
 * optional title. For each of the five rows it then sets the field, keeps the view and installs a
 * debouncing listener that calls the matching selection method. The back button is wired only if
 * the layout contains it. unbind nulls the fragment's fields and detaches every listener, and
 * calling it a second time throws.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IdiomaConfiguracionFragment_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the fragment's fields; it is set to null there, which marks the
     * bindings as cleared.
     */
    private IdiomaConfiguracionFragment target;

    /**
     * The row views are kept here separately so their listeners can still be removed after the
     * fragment's fields are nulled.
     */
    private View castellanoView;
    private View catalaView;
    private View euskeraView;
    private View galegoView;
    private View englishView;
    private View atrasView;

    @UiThread
    public IdiomaConfiguracionFragment_ViewBinding(final IdiomaConfiguracionFragment target, View source) {
        this.target = target;

        // Required lookups throw, naming the field in the message, if the view is absent or has
        // the wrong type.
        target.tvCastellano = Utils.findRequiredViewAsType(source, R.id.tv_castellano, "field 'tvCastellano'", TextView.class);
        target.tvCatala = Utils.findRequiredViewAsType(source, R.id.tv_catala, "field 'tvCatala'", TextView.class);
        target.tvEuskera = Utils.findRequiredViewAsType(source, R.id.tv_euskera, "field 'tvEuskera'", TextView.class);
        target.tvGalego = Utils.findRequiredViewAsType(source, R.id.tv_galego, "field 'tvGalego'", TextView.class);
        target.tvEnglish = Utils.findRequiredViewAsType(source, R.id.tv_english, "field 'tvEnglish'", TextView.class);
        // The optional lookup yields null when the title is absent instead of throwing.
        target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

        View view;
        // One view serves both the field and the click handler, so the error message names both.
        view = Utils.findRequiredView(source, R.id.rl_castellano, "field 'rlCastellano' and method 'seleccionIdiomaCastellano'");
        target.rlCastellano = Utils.castView(view, R.id.rl_castellano, "field 'rlCastellano'", RelativeLayout.class);
        castellanoView = view;
        // The debouncing listener ignores a second click that arrives before the main thread
        // re-enables clicks, so a rapid double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(final View source) {
                target.seleccionIdiomaCastellano(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_catala, "field 'rlCatala' and method 'seleccionIdiomaCatala'");
        target.rlCatala = Utils.castView(view, R.id.rl_catala, "field 'rlCatala'", RelativeLayout.class);
        catalaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(final View source) {
                target.seleccionIdiomaCatala(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_euskera, "field 'rlEuskera' and method 'seleccionIdiomaEuskera'");
        target.rlEuskera = Utils.castView(view, R.id.rl_euskera, "field 'rlEuskera'", RelativeLayout.class);
        euskeraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(final View source) {
                target.seleccionIdiomaEuskera(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_galego, "field 'rlGalego' and method 'seleccionIdiomaGalego'");
        target.rlGalego = Utils.castView(view, R.id.rl_galego, "field 'rlGalego'", RelativeLayout.class);
        galegoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(final View source) {
                target.seleccionIdiomaGalego(source);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_english, "field 'rlEnglish' and method 'seleccionIdiomaEnglish'");
        target.rlEnglish = Utils.castView(view, R.id.rl_english, "field 'rlEnglish'", RelativeLayout.class);
        englishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(final View source) {
                target.seleccionIdiomaEnglish(source);
            }
        });
        // A plain findViewById allows null here, matching the handler's @Optional mark; if the
        // button is absent, atrasView stays null.
        view = source.findViewById(R.id.bt_atras);
        if (view != null) {
            atrasView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public final void doClick(final View source) {
                    target.atras(source);
                }
            });
        }
    }

    @Override
    public void unbind() {
        IdiomaConfiguracionFragment target = this.target;
        // A second unbind finds target already null and fails instead of clearing the views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to views of the destroyed layout.
        target.tvCastellano = null;
        target.tvCatala = null;
        target.tvEuskera = null;
        target.tvGalego = null;
        target.tvEnglish = null;
        target.tvTitle = null;
        target.rlCastellano = null;
        target.rlCatala = null;
        target.rlEuskera = null;
        target.rlGalego = null;
        target.rlEnglish = null;

        // Removing the listeners stops the rows from holding anonymous classes that reference the
        // old fragment.
        castellanoView.setOnClickListener(null);
        castellanoView = null;
        catalaView.setOnClickListener(null);
        catalaView = null;
        euskeraView.setOnClickListener(null);
        euskeraView = null;
        galegoView.setOnClickListener(null);
        galegoView = null;
        englishView.setOnClickListener(null);
        englishView = null;
        // This mirrors the constructor, where the back button may never have been wired.
        if (atrasView != null) {
            atrasView.setOnClickListener(null);
            atrasView = null;
        }
    }
}
