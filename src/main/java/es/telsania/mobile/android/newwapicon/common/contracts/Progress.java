package es.telsania.mobile.android.newwapicon.common.contracts;

import app.core.ProgressView;

/**
 * Vista que muestra y oculta un indicador de progreso (startProgress / stopProgress).
 */
public interface Progress extends ProgressView {
}
