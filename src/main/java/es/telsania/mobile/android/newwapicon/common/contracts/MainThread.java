package es.telsania.mobile.android.newwapicon.common.contracts;

import java.util.concurrent.Executor;

import rx.Scheduler;

/**
 * Hilo principal de la aplicación: ejecuta tareas en él y da su Scheduler de Rx.
 */
public interface MainThread extends Executor {

    Scheduler getScheduler();
}
