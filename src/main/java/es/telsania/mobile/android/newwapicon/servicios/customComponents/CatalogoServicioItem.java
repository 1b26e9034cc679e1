/*
 * Builds one catalog entry view for a Servicio. The constructor inflates a layout, binds its child
 * views, loads the icon, fills the title and subtitle, and shows the badge in _rlNew only when the
 * service key appears in the given key list. Taps on the inner button go to the listener set
 * through setOnClickListener(OnServicioClickListener), which receives the same Servicio passed at
 * construction.
 */
package es.telsania.mobile.android.newwapicon.servicios.customComponents;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.telsania.mobile.android.lib.servicios.model.Servicio;
import es.telsania.mobile.android.newwapicon.R;

import java.util.List;

import app.core.ServiceIconProvider;
import app.core.SimpleResource;

public class CatalogoServicioItem extends RelativeLayout implements View.OnClickListener {
    /**
     * Keys of the services to flag with the badge; a null list hides the badge for every item.
     */
    private List<String> keys;
    /**
     * Stays null until set, and clicks that arrive while it is null are dropped.
     */
    private OnServicioClickListener listener;

    private Context context;
    private Servicio servicio = null;

    @BindView(R.id.ivIcono)
    ImageView _ivIcono;
    @BindView(R.id.rlAppBtn)
    RelativeLayout _rlAppBtn;
    @BindView(R.id.rlNew)
    RelativeLayout _rlNew;
    @BindView(R.id.tvSubtitulo)
    TextView _tvSubtitulo;
    @BindView(R.id.tvTitulo)
    TextView _tvTitulo;

    public CatalogoServicioItem(Context context, ServiceIconProvider serviceIconProvider, Servicio servicio, List<String> keys) {
        super(context);
        this.servicio = servicio;
        this.keys = keys;
        this.context = context;
        // The layout is inflated without being attached, so ButterKnife binds against it first,
        // and it becomes this view's only child at the end of the constructor.
        View layout = LayoutInflater.from(this.context).inflate(R.layout.__custom_app_button, this, false);
        ButterKnife.bind(this, layout);
        serviceIconProvider.loadIcon(this._ivIcono, this.servicio.getKey(), this.servicio.getIconUrl(), ContextCompat.getDrawable(this.context, R.mipmap.telsania_mobile_launcher_2));
        this._tvTitulo.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        this._tvTitulo.setText(this.servicio.getTitulo());
        this._tvSubtitulo.setText(this.servicio.getSubtitulo());
        // A null list or a null service key hides the badge; with keys ["a","b"] a service keyed
        // "b" shows it and one keyed "c" does not.
        if (this.keys == null || this.servicio.getKey() == null) {
            this._rlNew.setVisibility(View.GONE);
        } else {
            this._rlNew.setVisibility(this.keys.contains(this.servicio.getKey()) ? View.VISIBLE : View.GONE);
        }
        // Only the inner button area reacts to taps, and it routes them to onClick below.
        this._rlAppBtn.setOnClickListener(this);
        addView(layout);
    }

    @Override
    public void onClick(View v) {
        if (this.listener != null) {
            this.listener.onServicioSelected(this.servicio);
        }
    }

    /**
     * This overloads View.setOnClickListener rather than overriding it, so a plain
     * View.OnClickListener set on this item is kept apart from the one stored here.
     */
    public void setOnClickListener(OnServicioClickListener l) {
        this.listener = l;
    }

    public interface OnServicioClickListener {
        void onServicioSelected(Servicio servicio);
    }
}
