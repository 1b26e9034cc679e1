/*
 * Image view that shows one service's icon, loaded through the provider with a fallback drawable,
 * and reports taps to a ServiceClickListener.
 */
package app.core;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import es.telsania.mobile.android.lib.servicios.model.Servicio;

/**
 * Clase para dibujar los icono de servicios
 */
public final class ServiceIconView extends ImageView implements View.OnClickListener {
    private Servicio service = null;
    private ServiceClickListener clickListener;
    private Context context;

    public ServiceIconView(Context context, ServiceIconProvider activity, Servicio servicio) {
        super(context);

        service = servicio;
        this.context = context;
        // With a null service no image is requested and no click handler is attached, so taps do
        // nothing.
        if (service != null) {
            // 2131165297: fallback icon drawable resource
            activity.loadImage(this, service.getKey(), service.getIconUrl(),
                    ContextCompat.getDrawable(context, 2131165297));
            // Registers this view as its own Android click handler; the overload below only stores
            // the service listener.
            setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        if (clickListener != null) {
            clickListener.onServiceClick(service);
        }
    }

    public void setOnClickListener(ServiceClickListener listener) {
        clickListener = listener;
    }

    public interface ServiceClickListener {
        void onServiceClick(Servicio service);
    }
}
