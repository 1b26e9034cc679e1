package es.telsania.mobile.android.newwapicon.common.contracts;

/**
 * Base de todos los presentadores: la vuelta atrás la resuelve cada presentador.
 */
public interface Presenter {

    void doGoBack();
}
