/*
 * An image view that shows one service's icon and reports taps on it together with that service.
 * The view registers itself as its own Android click listener, and onClick forwards each tap with
 * the stored service to the listener given through the overloaded setOnClickListener, if one is
 * set.
 */
package es.telsania.mobile.android.newwapicon.servicios.customComponents;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import es.telsania.mobile.android.lib.servicios.model.Servicio;
import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.servicios.utils.IconoServiciosProvider;

public class AppDestacada extends ImageView implements View.OnClickListener {

    public interface OnClickListener{
        void onClickListener(Servicio servicio);
    }

    private Servicio _servicio = null;
    private Context _ctx;
    private OnClickListener listener;

    public AppDestacada(Context context, IconoServiciosProvider iconoServiciosProvider, Servicio servicio) {
        super(context);
        // The service is stored before init runs, because init reads it to decide whether to
        // request an icon.
        this._servicio = servicio;
        this.init(context, iconoServiciosProvider);
    }

    public AppDestacada(Context context, IconoServiciosProvider iconoServiciosProvider, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.init(context, iconoServiciosProvider);
    }

    public AppDestacada(Context context, IconoServiciosProvider iconoServiciosProvider, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context, iconoServiciosProvider);
    }

    /**
     * With a service, the icon is requested immediately using the service key, its icon URL and
     * the servicio_desconocido drawable. The attribute-set constructors have none, so no icon.
     */
    private void init(Context context, IconoServiciosProvider iconoServiciosProvider) {
        this._ctx = context;
        if (this._servicio != null) iconoServiciosProvider.showIcon(this, this._servicio.getKey(), this._servicio.getIconUrl(), ContextCompat.getDrawable(_ctx, R.drawable.servicio_desconocido));
        // This call resolves to View's own setter because the class implements
        // View.OnClickListener and not the nested interface, so every tap reaches onClick.
        this.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (this.listener!=null){
            // The service is null for views built through the attribute-set constructors.
            this.listener.onClickListener(this._servicio);
        }
    }

    /**
     * This overload takes the nested interface, so it does not replace the Android click listener
     * set in init. It only changes where onClick forwards the tap, and passing null stops the
     * forwarding.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }
}
