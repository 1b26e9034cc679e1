/*
 * Language selection view that only inherits BaseView and declares nothing of its own.
 */
package es.telsania.mobile.android.newwapicon.ajustes.contracts;

import es.telsania.mobile.android.newwapicon.common.contracts.BaseView;

public interface SeleccionIdiomaView extends BaseView {
}
