/*
 * Persists a list of strings as one preference value joined with "##" and keeps the decoded list
 * in memory. The list is decoded once at construction and replaced on each save, so retrieve never
 * reads storage.
 */
package es.telsania.mobile.android.newwapicon.servicios.utils;

import android.app.Application;

import es.telsania.mobile.android.lib.servicios.ServiciosCache;
import es.telsania.mobile.android.newwapicon.common.utils.SettingsBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ServiciosSettings extends SettingsBase implements ServiciosCache {

    private final String KEY_SERVICIOS_DESTACADOS = "serviciosDestacados";

    private final String SEPARATOR_TSUVERSION_DEST = "##";

    private List<String> _servicioDestacadosList;

    @Inject
    public ServiciosSettings(
            Application inContext) {

        super(inContext, "servicios_telsania");
        this.load();
    }

    @Override
    protected void load() {
        loadServiciosDestacadosList();
    }

    /**
     * Three states survive a reload. No stored value gives null, an empty string gives an empty
     * list, and anything else is split on ##, so "a##b" becomes [a, b]. An entry containing ##
     * comes back as several entries, and split drops trailing empty entries.
     */
    private void loadServiciosDestacadosList() {
        String destacados = this._preferences.getString(KEY_SERVICIOS_DESTACADOS, null);
        if(destacados == null) {
            this._servicioDestacadosList = null;
        } else if (destacados.isEmpty()) {
            this._servicioDestacadosList = new ArrayList<>();
        } else {
            this._servicioDestacadosList = new ArrayList<>(Arrays.asList(destacados.split(
                    SEPARATOR_TSUVERSION_DEST)));
        }
    }

    @Override
    public void saveServiciosDestacados(List<String> destacados) {
        // Joins with no leading or trailing separator: [a, b] is stored as a##b and an empty list
        // as "".
        if (destacados != null) {
            StringBuilder aux = new StringBuilder();
            for (int i = 0; i < destacados.size(); i++) {
                if (i > 0) {
                    aux.append(SEPARATOR_TSUVERSION_DEST);
                }
                aux.append(destacados.get(i));
            }
            this.set(KEY_SERVICIOS_DESTACADOS, aux.toString());
        } else {
            this.set(KEY_SERVICIOS_DESTACADOS, null);
        }

        // Keeps the caller's list itself rather than a copy, so retrieve returns that same object;
        // null stays null.
        this._servicioDestacadosList = destacados;
    }

    @Override
    public List<String> retrieveServiciosDestacados() {
        return this._servicioDestacadosList;
    }
}
