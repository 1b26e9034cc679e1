/*
 * Wires SSOLoginFragment to its inflated layout. The constructor looks up each view by id, stores
 * it in the fragment's fields and attaches click and touch listeners that call the fragment's
 * handler methods. The parent binding runs first, so the base fragment's views are bound before
 * these. Required lookups fail when the view is absent, while the two optional text views may be
 * left null, which is why the fragment null-checks them. The view fields hold the views that
 * received listeners.
 */
package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import android.annotation.SuppressLint;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import es.telsania.mobile.android.newwapicon.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SSOLoginFragment_ViewBinding extends SSOInicioFragmentBase_ViewBinding
{
    /**
     * Fragment whose fields are filled here and whose handlers the listeners call.
     */
    private SSOLoginFragment target;

    private View viewCambiarUsuario;
    private View viewHuella;
    private View viewEntrar;
    private View viewScrollBody;
    private View viewOlvidadoPin;

    @SuppressLint ("ClickableViewAccessibility")
    @UiThread
    public SSOLoginFragment_ViewBinding(final SSOLoginFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field when the id is missing or
        // the view has a different type.
        target._etIdentificacion = Utils.findRequiredViewAsType(source, R.id.editText_id_personal_92751007, "field '_etIdentificacion'", EditText.class);
        target._etPassword = Utils.findRequiredViewAsType(source, R.id.editText_clave_password_91383913, "field '_etPassword'", EditText.class);
        target._rlDemoBtn = Utils.findRequiredView(source, R.id.relativelayout_boton_entrar_demo_55050369, "field '_rlDemoBtn'");
        target._tvDemo = Utils.findRequiredViewAsType(source, R.id.textview_nuevo_demo_98730903, "field '_tvDemo'", TextView.class);

        target._tvAltaLO = Utils.findRequiredViewAsType(source, R.id.textview_alta_live_office_2824241, "field '_tvAltaLO'", TextView.class);

        // The same view serves as the click target and as the optional text field. The second
        // lookup starts at that view, and a view search matches the view itself first.
        view = Utils.findRequiredView(source,R.id.button_cambiar_usuario_19848297,"method 'cambiarUsuarioClick'");
        //noinspection ConstantConditions
        target._tvCambiarUsuario = Utils.findOptionalViewAsType(view,R.id.button_cambiar_usuario_19848297,"field '_tvCambiarUsuario'",TextView.class);
        this.viewCambiarUsuario = view;
        // DebouncingOnClickListener drops further clicks fired in quick succession, so one tap
        // leads to one handler call.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView) {
                target.cambiarUsuarioClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.relativelayout_boton_huella, "field '_rlHuellaBtn' and method 'huellaClick'");
        target._rlHuellaBtn = view;
        this.viewHuella = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView) {
                target.huellaClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.relativelayout_boton_entrar_30892985, "field '_rlEntrarBtn' and method 'entrarClick'");
        target._rlEntrarBtn = view;
        this.viewEntrar = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView) {
                target.entrarClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.scrollview_body, "field '_scrollBody'");
        target._scrollBody = view;
        this.viewScrollBody = view;
        // Forwards every touch to backgroundScrollTouch and returns its result; false leaves the
        // scroll view to handle the touch normally.
        view.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View touchedView, MotionEvent event) {
                return target.backgroundScrollTouch();
            }
        });

        target._rlSeparator = Utils.findRequiredViewAsType(source, R.id.rlSeparador, "field '_rlSeparator'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.tvOlvidadoPIN, "field 'tvOlvidadoPIN' and method 'olvidadoPINClick'");
        target.tvOlvidadoPIN = view;
        this.viewOlvidadoPin = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView) {
                target.olvidadoPINClick();
            }
        });

        target._tvEntrar = Utils.findRequiredViewAsType(source, R.id.textview_entrar_36960917, "field '_tvEntrar'", TextView.class);
        target._tvLO = Utils.findRequiredViewAsType(source, R.id.textview_alta_lo_3251629, "field '_tvLO'", TextView.class);

        // Optional lookup, so the field stays null when this layout has no such view.
        target._tvIntroDatos = Utils.findOptionalViewAsType(source, R.id.tvIntroDatos, "field '_tvIntroDatos'", TextView.class);
    }
}
