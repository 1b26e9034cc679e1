package es.telsania.mobile.android.newwapicon.common.contracts;

import app.core.CentersView2;

/**
 * Navegador genérico entre pantallas; sus operaciones son las de CentersView2, que implementa
 * AbstractNavigatorImpl.
 */
public interface Navigator extends CentersView2 {
}
