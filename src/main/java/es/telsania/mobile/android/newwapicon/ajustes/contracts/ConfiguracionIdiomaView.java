/*
 * Language configuration view that adds nothing beyond the Progress contract it extends.
 */
package es.telsania.mobile.android.newwapicon.ajustes.contracts;

import es.telsania.mobile.android.newwapicon.common.contracts.Progress;

public interface ConfiguracionIdiomaView extends Progress {
}
