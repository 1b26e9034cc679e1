/*
 * Binds a list of Address results to rows of list_item_quizas_quisiste_decir, each showing the
 * address as one comma-joined line, with alternating row backgrounds. Rows are recycled through a
 * ViewHolder stored in the view tag. Tapping a row turns that row's coordinates into a
 * Localizacion, which is handed to the LocationSelectionListener.
 */
package app.core;

import android.content.Context;
import android.location.Address;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import es.telsania.mobile.android.lib.centros.model.Localizacion;
import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.LocalizadorQuizasQuisisteDecirFragment;

import java.util.List;

/**
 * {@link BaseAdapter} para la lista de direcciones sugeridas
 */

public final class AddressAdapter extends BaseAdapter {

    private Context context;
    private List<Address> addresses;
    /**
     * Receives the Localizacion built in each row's click handler.
     */
    final LocalizadorQuizasQuisisteDecirFragment.LocationSelectionListener listener;
    private LayoutInflater inflater;

    public AddressAdapter(Context context, List<Address> addresses, LocalizadorQuizasQuisisteDecirFragment.LocationSelectionListener listener) {
        this.context = context;
        this.addresses = addresses;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return addresses.size();
    }

    @Override
    public Object getItem(int i) {
        return addresses.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the Address's hashCode rather than its position in the list.
        return addresses.get(i).hashCode();
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // Runs only when there is no view to recycle; the holder built here is kept in the tag
            // so later binds skip findViewById.
            view = inflater.inflate(R.layout.list_item_quizas_quisiste_decir, null);
            viewHolder = new ViewHolder();
            viewHolder.itemLayout = (RelativeLayout) view.findViewById(R.id.container_layout);
            // The layout's own background is captured once, before any binding changes it, so an
            // odd row on a recycled view can get it back after that view was used for an even row.
            viewHolder.defaultBackground = viewHolder.itemLayout.getBackground();
            viewHolder.addressText = (TextView) view.findViewById(R.id.address_text);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        final Address address = addresses.get(position);
        // Even rows get the background colour; odd rows keep the layout's own background.
        if (position % 2 == 0) {
            viewHolder.itemLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.background));
        } else {
            ViewCompat.setBackground(viewHolder.itemLayout, viewHolder.defaultBackground);
        }

        String addressText = "";
        // When address lines exist (max index 0 or more) they are joined with ", "; for example,
        // max index 1 with lines "A" and "B" gives "A, B". Otherwise locality and country name are
        // used.
        if (address.getMaxAddressLineIndex() != -1) {
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                if (i != 0) {
                    addressText += ", ";
                }
                addressText += address.getAddressLine(i);
            }
        } else {
            String addresslocality = address.getLocality() != null ? address.getLocality() : "";
            // The separator is added only after a non-empty locality: locality "A" and country "B"
            // give "A, B", while a null locality gives just "B".
            addresslocality = !addresslocality.equalsIgnoreCase("") ? addresslocality + ", " : addresslocality;
            addresslocality += address.getCountryName();

            addressText = addresslocality;
        }

        viewHolder.addressText.setText(addressText);

        // The listener is replaced on every bind, so a recycled view reports the address at its
        // current position, not the one it was first built for.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Localizacion localizacion = new Localizacion();
                localizacion.setLatitude(address.getLatitude());
                localizacion.setLongitude(address.getLongitude());
                listener.onLocationSelected(localizacion);
            }
        });

        return view;
    }

    public final class ViewHolder {
        private AddressAdapter outer = AddressAdapter.this;
        public RelativeLayout itemLayout;
        public TextView addressText;
        private android.graphics.drawable.Drawable defaultBackground;
    }
}
