package app.core;

import android.app.Application;

import es.telsania.mobile.android.newwapicon.servicios.utils.ServiciosSettings;

/**
 * The store of the featured services that ApplicationModule hands to ServicesManager
 * (provideCacheStorage): the featured keys kept in the "servicios_telsania" preferences by
 * ServiciosSettings.
 */
public class WearStateHolder extends ServiciosSettings {

    public WearStateHolder(Application application) {
        super(application);
    }
}
