/*
 * Turns a list of Servicio objects into rows for an AdapterView, each showing the item's icon, a
 * bold title and a subtitle, and passes a tap on a row to OnServicioClickListener. getCount,
 * getItem and getView all read the same list, which is the object given to the constructor. For
 * each position, getView inflates a fresh row, binds this adapter's view fields to it through
 * ButterKnife and fills them from the item at that position.
 */
package es.telsania.mobile.android.newwapicon.servicios.view.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.telsania.mobile.android.lib.servicios.model.Servicio;
import es.telsania.mobile.android.newwapicon.R;

import java.util.ArrayList;
import java.util.List;

import app.core.ServiceIconProvider;
import app.core.SimpleResource;

public class AppsDestacadasTabletAdapter extends BaseAdapter {

    private List<Servicio> servicios = new ArrayList<>();

    private final Context context;
    final OnServicioClickListener listener;
    /**
     * These view fields are rebound on every getView call, so they only ever point at the most
     * recently built row.
     */
    @BindView(R.id.tvTitle)
    TextView _tvTitulo;
    @BindView(R.id.tvSubtitle)
    TextView _tvSubtitulo;
    @BindView(R.id.ivIcon)
    ImageView _ivIcono;
    @BindView(R.id.rlItem)
    RelativeLayout _rlItem;
    private ServiceIconProvider iconProvider;

    public interface OnServicioClickListener {
        void onServicioClick(Servicio servicio);
    }

    public AppsDestacadasTabletAdapter(Context context, List<Servicio> servicios, final OnServicioClickListener listener, ServiceIconProvider iconProvider) {

        this.context = context;
        this.servicios = servicios;
        this.listener = listener;
        this.iconProvider = iconProvider;

    }

    @Override
    public int getCount() {
        return servicios.size();
    }

    @Override
    public Object getItem(int position) {
        return servicios.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        final Servicio servicio = servicios.get(position);

        // The recycled view passed in is not reused: each call inflates a new row, so no state
        // from an earlier item carries over.
        view = LayoutInflater.from(context).inflate(R.layout.fragment_apps_destacada_tablet_page_item, parent, false);
        ButterKnife.bind(this, view);

        // A null entry still yields an inflated row, but it gets no click listener, icon or text.
        if (servicio != null) {

            // The listener captures the local servicio rather than reading the shared fields, so
            // each row reports its own item.
            _rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onServicioClick(servicio);
                }
            });

            this.iconProvider.loadIcon(_ivIcono, servicio.getKey(), servicio.getIconUrl(), ContextCompat.getDrawable(context, R.drawable.cint_services));

            _tvTitulo.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
            _tvTitulo.setText(servicio.getTitulo());

            _tvSubtitulo.setText(servicio.getSubtitulo());

        }

        return view;
    }
}
