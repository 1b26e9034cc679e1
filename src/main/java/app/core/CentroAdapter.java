/*
 * Binds a list of Centro objects to list rows, showing each one's code and name, address, postal
 * line and distance from the user's location. Rows are recycled through a ViewHolder kept in the
 * view's tag. Tapping a row passes that Centro and its formatted distance to the
 * CentroSelectListener.
 */
package app.core;

import android.content.Context;
import android.location.Location;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import es.telsania.mobile.android.lib.centros.model.Centro;

import java.util.List;

public final class CentroAdapter extends BaseAdapter {
    private Context context;
    private List<Centro> centers;
    private final Location userLocation;
    private LayoutInflater inflater;

    final CentroSelectListener callback;

    public CentroAdapter(Context context, List<Centro> centers, Location location, CentroSelectListener callback) {
        this.context = context;
        this.centers = centers;
        this.callback = callback;
        this.userLocation = location;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return centers.size();
    }

    @Override
    public Object getItem(int position) {
        return centers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from Centro.hashCode rather than from the position, so they follow the object,
        // not its place in the list.
        return centers.get(position).hashCode();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        // A null convertView means no recycled row is available, so the layout is inflated and its
        // five views are looked up once and cached in the tag; later binds of that row skip
        // findViewById.
        if (convertView == null) {
            // inflate the layout
            convertView = inflater.inflate(R.layout.list_centers_item, null);
            holder = new ViewHolder();
            holder.row = (RelativeLayout) convertView.findViewById(R.id.center_item);
            holder.distance = (TextView) convertView.findViewById(R.id.relative_time);
            holder.title = (TextView) convertView.findViewById(R.id.list_centers_title);
            holder.address = (TextView) convertView.findViewById(R.id.list_centers_address);
            holder.cityLine = (TextView) convertView.findViewById(R.id.list_centers_address2);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final Centro centro = centers.get(position);
        // Even positions get the grey row colour and odd ones transparent. The else branch must
        // reset the colour, because a recycled view may still carry grey from an earlier even
        // position.
        if (position % 2 == 0) {
            holder.row.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_row));
        } else {
            holder.row.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        }
        String distance;
        // The coordinates are copied into a Location so that Location.distanceTo can give metres;
        // the int cast truncates, so 1234.9 m becomes 1234 before DistanceFormatter formats it.
        Location locationCentro = new Location("Dummy");
        locationCentro.setLatitude(centro.getLocalizacion().getLatitude());
        locationCentro.setLongitude(centro.getLocalizacion().getLongitude());
        distance = DistanceFormatter.formatDistance((int) locationCentro.distanceTo(this.userLocation));
        holder.distance.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        holder.distance.setText(distance);
        holder.title.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        holder.title.setText(centro.getCodigo() + " - " + centro.getNombre());
        holder.address.setText(centro.getDireccion());
        holder.cityLine.setText(centro.getCodigoPostal() + " " + "(" + centro.getLocalidad() + ")");
        // A new listener is set on every bind, so a recycled row reports the Centro it now shows,
        // not the one it was first built for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                callback.onCentroSelected(centro, distance);
            }
        });
        return convertView;
    }

    /**
     * Caches one row's views; one instance lives in each inflated row's tag.
     */
    public final class ViewHolder {
        public RelativeLayout row;
        public TextView distance;
        public TextView title;
        public TextView address;
        public TextView cityLine;

    }
}
