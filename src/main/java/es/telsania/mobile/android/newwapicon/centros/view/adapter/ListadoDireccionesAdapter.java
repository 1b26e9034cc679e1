/*
 * Binds geocoder Address results to rows of lista_direcciones_row, each showing one title line,
 * with alternating gray and default backgrounds as in the centre list. getView reuses rows via a
 * ViewHolder in the view tag; a tap turns the row's Address into a Localizacion holding only
 * latitude and longitude and hands it to ListadoDireccionesController.
 */
package es.telsania.mobile.android.newwapicon.centros.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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

import java.util.List;

public class ListadoDireccionesAdapter extends BaseAdapter {

    protected Context context;
    private List<Address> _addresses;
    private final ListadoDireccionesController controller;

    protected LayoutInflater mInflater;

    public ListadoDireccionesAdapter(Context context, List<Address> addresses, ListadoDireccionesController controller) {
        this.context = context;
        this._addresses = addresses;
        this.controller = controller;
        mInflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return _addresses.size();
    }

    public Object getItem(int position) {
        return _addresses.get(position);
    }

    public long getItemId(int position) {
        return _addresses.get(position).hashCode();
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.lista_direcciones_row, null);
            holder = new ViewHolder();

            holder.background = (RelativeLayout) convertView.findViewById(R.id.rlItem);
            // Saved before any recoloring so odd positions can put the layout's own background
            // back on recycled rows.
            holder.defaultBackground = holder.background.getBackground();
            holder.title = (TextView) convertView.findViewById(R.id.lista_direcciones_titulo);


            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final Address address = _addresses.get(position);


        // Even positions (0, 2, ...) are gray and odd ones are reset, since a reused row may still
        // carry the previous color.
        if (position % 2 == 0) {
            /** Color gris */
            holder.background.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_localizador));
        } else {
            ViewCompat.setBackground(holder.background, holder.defaultBackground);
        }


        String titleText = "";
        // Address returns -1 here when it has no address lines; otherwise every line from 0
        // through the maximum index is joined, so lines "A" and "B" give "A, B".
        if(address.getMaxAddressLineIndex() != -1)
        {
            for(int index = 0; index <= address.getMaxAddressLineIndex() ; index++)
            {
                if(index != 0)
                    titleText += ", ";
                titleText += address.getAddressLine(index);
            }
        }
        else  {
            // Fallback with no address lines: locality followed by a comma when it is non-null and
            // non-empty, then the country name, so "L" and "C" give "L, C" and an empty locality
            // gives just "C".
            String subTitleText = "";
            String locality = address.getLocality();
            if(locality != null && !locality.equalsIgnoreCase("")) {
                subTitleText += locality;
                subTitleText += ", ";
            }
            subTitleText += address.getCountryName();
            titleText = subTitleText;
        }
        holder.title.setText(titleText);

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Built at tap time from the captured Address, so the controller receives a fresh
                // object on each click.
                Localizacion localizacionSelect = new Localizacion();
                localizacionSelect.setLatitude(address.getLatitude());
                localizacionSelect.setLongitude(address.getLongitude());
                controller.onSelectDireccion(localizacionSelect);
            }
        });

        return convertView;
    }

    public class ViewHolder {
        public RelativeLayout background;
        public TextView title;
        public Drawable defaultBackground;

    }
}
