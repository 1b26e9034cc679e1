package es.telsania.mobile.android.newwapicon.common.utils;

import android.app.Application;

import app.core.MainApplication;

import es.telsania.mobile.android.newwapicon.common.contracts.EntornosInfoProvider;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Proporcionar la información correspondiente al entorno seleccionado (para funcionalidades en las que éste vanga a ser opcional)
 *
 */
public class EntornosSettings extends SettingsBase implements EntornosInfoProvider {

    /**
     * Entornos disponibles para la linea abierta
     */
    public enum EntornoLineaAbierta {
        /**
         * valueOf and the metadata keys use the constant name (PRO, SIM...), never the
         * description.
         */
        PRO ("PRODUCCION"),
        SIM ("SIMULACION"),
        PRE ("PRE-PRODUCCION"),
        INT ("INTEGRACION");

        private String description;

        EntornoLineaAbierta(String description) {
            this.description = description;
        }
        public final String getDescription () {
            return description;
        }
    }

    /**
     * Entornos disponibles para los servicios REST
     */
    public enum EntornoServiciosRest {
        PRO ("PRODUCCION"),
        SIM ("SIMULACION"),
        PRE ("PRE-PRODUCCION"),
        INT ("INTEGRACION"),
        PRUEBAS01 ("DESARROLLO-PRUEBAS01"),
        DUMMY ("DESARROLLO-DUMMY");

        private String description;

        EntornoServiciosRest(String description) {
            this.description = description;
        }
        public final String getDescription () {
            return description;
        }
    }

    /**
     * load() expects the values under these keys to be EntornoLineaAbierta or EntornoServiciosRest
     * constant names.
     */
    private static final String KEY_ENTORNO_LO = "entorno_lo";
    private static final String KEY_ENTORNO_SERVICIOSREST = "entorno_serviciosrest";

    private EntornoLineaAbierta _entornoLineaAbierta;
    private EntornoServiciosRest _entornoServiciosRest;

    private final Logger _logger = LoggerFactory.getLogger(getClass());

    MainApplication _application;

    /**
     * Constructor base
     * @param application referencia al contexto a usar
     */
    @Inject
    public EntornosSettings (Application application) {
        super(application, "entornos_telsania");
        // The cast throws ClassCastException if the injected Application is not a
        // MainApplication.
        this._application = (MainApplication)application;
        // Runs in the constructor, so both fields are set before the factory injects members.
        load();
    }

    /**
     * Carga los parámetros del fichero de propiedades
     */
    @Override
    protected void load() {
        if ("previos".equals("pro")) {
            try {
                String value = _preferences.getString(KEY_ENTORNO_LO, null);
                if (value != null) {
                    _entornoLineaAbierta = EntornoLineaAbierta.valueOf(value);
                }
            }catch (IllegalArgumentException e) {
                // Nothing to do
            }
            // A missing or unrecognised stored name leaves the field null and falls back to INT.
            if (_entornoLineaAbierta == null) {
                _entornoLineaAbierta = EntornoLineaAbierta.INT;
                _logger.info("Entorno previo para '{}' no establecido. Valor por defecto: {}", KEY_ENTORNO_LO, _entornoLineaAbierta);
            }
            try {
                String value = _preferences.getString(KEY_ENTORNO_SERVICIOSREST, null);
                if (value != null) {
                    _entornoServiciosRest = EntornoServiciosRest.valueOf(value);
                }
            } catch (IllegalArgumentException e) {
                // Nothing to do
            }
            if (_entornoServiciosRest == null) {
                _entornoServiciosRest = EntornoServiciosRest.INT;
                _logger.info("Entorno previo para '{}' no establecido. Valor por defecto: {}", KEY_ENTORNO_SERVICIOSREST, _entornoServiciosRest);
            }
        } else {
            // With both fields null, the URL getters read the metadata keys without an environment
            // suffix.
            _entornoLineaAbierta = null;
            _entornoServiciosRest = null;
        }
    }

    /**
     * Devuelve la lista de entornos posibles de la linea abierta
     */
    public List<EntornoLineaAbierta> getListaEntornosLineaAbierta() {
        // values() returns a fresh array in declaration order, and the wrapping list is
        // fixed-size: add or remove throws UnsupportedOperationException.
        return Arrays.asList(EntornoLineaAbierta.values());
    }

    /**
     * Devuelve la lista de entornos posibles para los servicios REST
     */
    public List<EntornoServiciosRest> getListaEntornosServiciosRest() {
        return Arrays.asList(EntornoServiciosRest.values());
    }

    /**
     * Devuelve el entorno configurado para acceder a la Línea Abierta
     */
    public EntornoLineaAbierta getEntornoConfigurableLineaAbierta() {
        return _entornoLineaAbierta;
    }

    /**
     * Establece el entorno configurado para acceder a la Línea Abierta
     */
    public void setEntornoConfigurableLineaAbierta(EntornoLineaAbierta entorno) {
        set(KEY_ENTORNO_LO, entorno);
        // The getters and URL keys read this field, so it must follow set() for them to see the
        // new environment.
        _entornoLineaAbierta = entorno;
    }

    /**
     * Establece el entorno configurado para acceder a la Línea Abierta
     */
    public void setEntornoConfigurableLineaAbierta(String entorno) {
        // valueOf throws IllegalArgumentException for an unknown name and NullPointerException for
        // null, and then nothing is stored.
        setEntornoConfigurableLineaAbierta(EntornoLineaAbierta.valueOf(entorno));
    }

    /**
     * Devuelve el entorno configurado para acceder a los servicios REST
     */
    public EntornoServiciosRest getEntornoConfigurableServiciosRest() {
        return _entornoServiciosRest;
    }

    /**
     * Establece el entorno configurado para acceder a los servicios REST
     */
    public void setEntornoConfigurableServiciosRest(EntornoServiciosRest entorno) {
        set(KEY_ENTORNO_SERVICIOSREST, entorno);
        _entornoServiciosRest = entorno;
    }

    /**
     * Establece el entorno configurado para acceder a los servicios REST
     */
    public void setEntornoConfigurableServiciosRest(String entorno) {
        setEntornoConfigurableServiciosRest(EntornoServiciosRest.valueOf(entorno));
    }

    /**
     * Según el entorno seleccionado devolver la URL de línea abierta
     */
    @Override
    public String getLineaAbiertaUrl() {
        // For PRE the key is "es.telsania.mobile.android.newwapicon.LO_URL_PRE"; for null it is the
        // bare "...LO_URL".
        StringBuilder keyBuilder = new StringBuilder("es.telsania.mobile.android.newwapicon.LO_URL")
                .append(_entornoLineaAbierta != null ? "_" + _entornoLineaAbierta : "");
        return _application.getMetaData(keyBuilder.toString(), "");
    }

    /**
     * Retorna URL base para el entorno seleccionado
     */
    @Override
    public String getServiciosRestBaseUrl() {
        // The same rule applies: SIM gives "...REST_BASE_URL_SIM", and null gives the key with no
        // suffix.
        StringBuilder keyBuilder = new StringBuilder("es.telsania.mobile.android.newwapicon.REST_BASE_URL")
                .append(_entornoServiciosRest != null ? "_" + _entornoServiciosRest : "");
        return _application.getMetaData(keyBuilder.toString(), "");
    }

    /**
     * Retorna el usuario de acceso al servidor REST en el entorno seleccionado
     */
    @Override
    public String getServiciosRestServerUser() {
        StringBuilder keyBuilder = new StringBuilder("es.telsania.mobile.android.newwapicon.REST_USER")
                .append(_entornoServiciosRest != null ? "_" + _entornoServiciosRest : "");
        return _application.getMetaData(keyBuilder.toString(), "");
    }


    /**
     * Retorna el password de acceso al servidor REST en el entorno seleccionado
     */
    @Override
    public String getServiciosRestServerPassword() {
        StringBuilder keyBuilder = new StringBuilder("es.telsania.mobile.android.newwapicon.REST_PASSWORD")
                .append(_entornoServiciosRest != null ? "_" + _entornoServiciosRest : "");
        return _application.getMetaData(keyBuilder.toString(), "");
    }
}
