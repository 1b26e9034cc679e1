/*
 * Callbacks a message list uses to report checkbox changes, read the selected message id and open
 * a message's detail.
 */
package es.telsania.mobile.android.newwapicon.push.view.adapter;

import es.telsania.mobile.android.lib.push.model.PushMessage;

public interface MensajesController {
	void onSeleccionarMensaje(PushMessage oMensaje, boolean bSeleccion);
	String getMensajeSeleccionado();
	void onDetalleMensaje(String strIdMensaje);
}
