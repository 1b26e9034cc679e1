/*
 * ArrayAdapter that shows each Movimiento as a row with its operation date, concept and signed
 * amount with currency. getView inflates a new row for each position, fills three TextViews from
 * the item, and colours negative amounts.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import es.telsania.mobile.android.lib.common.rest.model.Movimiento;
import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;

import java.util.List;

public final class MovimientoAdapter extends ArrayAdapter<Movimiento> {
    private Context context;
    public MovimientoAdapter(Context context, List<Movimiento> movimiento) {
        super(context, 0, movimiento);
        this.context = context;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(position < getCount()) {
            // A new row is inflated every time and convertView is not reused, so a colour set for
            // an earlier negative amount never carries over to another row. The adapter's context
            // must be an Activity for this cast.
            convertView = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.row_movimientos, null);
            Movimiento movimiento = getItem(position);
            //getting the views
            TextView textFecha = (TextView)convertView.findViewById(R.id.textFecha);
            String fechaAux = "";
            if (movimiento.getFechaOperacion() != null) {
                fechaAux = movimiento.getFechaOperacion().getValor();
                // Drops the last five characters of the date value, so a 15-character value keeps
                // its first 10. The value must have at least five characters.
                fechaAux = fechaAux.substring(0, fechaAux.length() - 5);
            }
            textFecha.setText(fechaAux);
            TextView textoTipo = (TextView) convertView.findViewById(R.id.textoTipo);
            textoTipo.setText(movimiento.getConcepto());
            TextView textoImporte = (TextView) convertView.findViewById(R.id.textoImporte);
            String moneda;
            if (movimiento.getMoneda() != null) {
                // Only the literal code EUR is replaced with the euro sign. Other currency codes
                // are shown as they are.
                moneda = movimiento.getMoneda().replace("EUR", "\u20ac");
                Double valorImporte = movimiento.getImporte().doubleValue();
                // Zero and positive amounts get an explicit "+". Negative ones get no added sign
                // and use the negative-balance colour.
                String signo = "+";
                if(valorImporte < 0){
                    signo="";
                    textoImporte.setTextColor(ContextCompat.getColor(this.context, R.color.negativo_saldo));
                }
                textoImporte.setText(signo + Utils.formatDecimal(valorImporte) + " " + moneda);
            } else {
                textoImporte.setText("");
            }
            return convertView;
        }
        // Positions at or beyond getCount() return null instead of a row.
        return null;
    }
}
