/*
 * Binds a list of Centro items to rows of lista_centros_row, showing each centre's code and name,
 * address, postal code with locality, and its straight-line distance from a single Location given
 * at construction. getView reuses rows through a ViewHolder stored in the view tag, alternates
 * gray with the layout's own background, and wires a click that passes the Centro and the same
 * formatted distance text to ListadoCentrosController.
 */
package es.telsania.mobile.android.newwapicon.centros.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import es.telsania.mobile.android.lib.centros.model.Centro;
import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.centros.view.utils.CentrosHelper;

import java.util.List;

public class ListadoCentrosAdapter extends BaseAdapter {

    protected Context context;
    /**
     * Held by reference as given; getCount and getView read it directly, so it must not be null.
     */
    private List<Centro> centros;
    private final ListadoCentrosController controller;
    /**
     * Fixed for the adapter's lifetime; distances are measured from this point and do not follow
     * later position changes.
     */
    private final Location currentLocation;

    protected LayoutInflater mInflater;

    public ListadoCentrosAdapter(Context context, List<Centro> centros, Location currentLocation, ListadoCentrosController controller) {
        this.context = context;
        this.centros = centros;
        this.controller = controller;
        this.currentLocation = currentLocation;
        mInflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return centros.size();
    }

    public Object getItem(int position) {
        return centros.get(position);
    }

    public long getItemId(int position) {
        return centros.get(position).hashCode();
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.lista_centros_row, null);
            holder = new ViewHolder();

            holder.background = (RelativeLayout) convertView.findViewById(R.id.rlItem);
            // Captured once, right after inflation and before any gray is applied, so odd rows can
            // later restore the layout's original background on a recycled view.
            holder.defaultBackground = holder.background.getBackground();
            holder.distance = (TextView) convertView.findViewById(R.id.tvDistance);
            
            holder.nombreOficina = (TextView) convertView.findViewById(R.id.lista_centros_nombre_oficina);
            holder.direccionOficina = (TextView) convertView.findViewById(R.id.lista_centros_direccion_oficina);
            holder.masDireccionOficina = (TextView) convertView.findViewById(R.id.lista_centros_mas_direccion_oficina);


            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final Centro centro = centros.get(position);


        // Both branches are needed because a recycled row may carry the other color: positions 0,
        // 2, 4 are gray and 1, 3 get the saved default.
        if (position % 2 == 0) {
            /** Color gris */
            holder.background.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_localizador));
        } else {
            ViewCompat.setBackground(holder.background, holder.defaultBackground);
        }

        // This Location only carries the centre's coordinates for distanceTo; its provider name
        // plays no part in the result.
        Location centroLocation = new Location("Dummy");
        centroLocation.setLatitude(centro.getLocalizacion().getLatitude());
        centroLocation.setLongitude(centro.getLocalizacion().getLongitude());

        // distanceTo returns meters as a float and the cast truncates, so 1534.8 m becomes 1534
        // before formatting; this same string is reused in the click callback.
        final String distanceToCentro = CentrosHelper.getFormatedDistance((int) centroLocation.distanceTo(currentLocation));
        holder.distance.setText(distanceToCentro);

        holder.nombreOficina.setText(centro.getCodigo() + " - " + centro.getNombre());
        holder.direccionOficina.setText(centro.getDireccion());
        holder.masDireccionOficina.setText(centro.getCodigoPostal() + " (" + centro.getLocalidad() + ")");

        // A new listener is set on every bind so a recycled row reports the Centro now shown, not
        // the one it held before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                controller.onDetalleCentro(centro, distanceToCentro);
            }
        });

        return convertView;
    }

    public class ViewHolder {
        public RelativeLayout background;
        public Drawable defaultBackground;
        public TextView distance;
        public TextView nombreOficina;
        public TextView direccionOficina;
        public TextView masDireccionOficina;
    }
}
