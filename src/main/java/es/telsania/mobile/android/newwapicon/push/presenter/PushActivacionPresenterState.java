/*
 * Holds userId, carpeta, the encryption data and the help-shown flag, and copies them to and from
 * an Android Bundle. writeToBundle and readFromBundle use the same keys, so a write followed by a
 * read restores each field, including nulls and a false flag.
 */
package es.telsania.mobile.android.newwapicon.push.presenter;

import android.os.Bundle;

import com.google.gson.Gson;

import es.telsania.app.lib.push.model.autorizacion.DatosEncriptacion;

import app.core.BundleWritable;

public class PushActivacionPresenterState implements BundleWritable {
	/**
	 * Prefixing with the full class name keeps these keys apart from other entries in the same
	 * Bundle; for example, the user id key becomes the class name followed by _userid.
	 */
	private static final String STATE_KEY = PushActivacionPresenterState.class.getName();

	private static final String USERID_STATE_KEY = STATE_KEY + "_userid";
    private static final String CARPETA_STATE_KEY = STATE_KEY + "_carpeta";
    private static final String DATOSENCRIPTACION_STATE_KEY = STATE_KEY + "_datosencriptacion";

    private static final String HELPSHOWED_STATE_KEY = STATE_KEY + "_helpshowed";

    private String userId;
    private String carpeta;
    private DatosEncriptacion datosEncriptacion;
    private boolean helpShowed;

    @Override
	public void writeToBundle(Bundle bundle) {
		// A null bundle is ignored. A null string field writes nothing, so whatever that key
		// already held in the bundle stays there.
		if (bundle !=null) {
            if(userId != null) {
                bundle.putString(USERID_STATE_KEY, userId);
            }

            if(carpeta != null){
                bundle.putString(CARPETA_STATE_KEY, carpeta );
            }

            // The object is stored as a Gson JSON string, and readFromBundle parses it back into
            // DatosEncriptacion with Gson.
            if(datosEncriptacion != null) {
                Gson gson = new Gson();
                String serializedDatosEncriptacion = gson.toJson(datosEncriptacion);
                bundle.putString(DATOSENCRIPTACION_STATE_KEY, serializedDatosEncriptacion );
            }

            // The flag is always written, even when false.
            bundle.putBoolean(HELPSHOWED_STATE_KEY,helpShowed);
		}
	}

	public void readFromBundle(Bundle bundle) {
		// With a null bundle, every field keeps its current value.
		if (bundle !=null) {
            // getString returns null for a missing key, so an absent entry resets the field to
            // null instead of keeping the old value.
            userId = bundle.getString(USERID_STATE_KEY);
            carpeta = bundle.getString(CARPETA_STATE_KEY);

            String msgDatosEncriptacion = bundle.getString(DATOSENCRIPTACION_STATE_KEY);
            if(msgDatosEncriptacion != null) {
                Gson gson = new Gson();
                datosEncriptacion = gson.fromJson(msgDatosEncriptacion, DatosEncriptacion.class);
            }else{
                datosEncriptacion = null;
            }

            // A missing key reads as false.
            helpShowed = bundle.getBoolean(HELPSHOWED_STATE_KEY);
		}
	}


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCarpeta() {
        return carpeta;
    }

    public void setCarpeta(String carpeta) {
        this.carpeta = carpeta;
    }

    public DatosEncriptacion getDatosEncriptacion() {
        return datosEncriptacion;
    }

    public void setDatosEncriptacion(DatosEncriptacion datosEncriptacion) {
        this.datosEncriptacion = datosEncriptacion;
    }

    public boolean isHelpShowed() {
        return helpShowed;
    }

    public void setHelpShowed(boolean helpShowed) {
        this.helpShowed = helpShowed;
    }
}
