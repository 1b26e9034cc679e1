package es.telsania.mobile.android.newwapicon.common.contracts;

import android.os.Bundle;

/**
 * Estado de un presentador que se guarda y se recupera con el Bundle de la actividad.
 */
public interface PresenterState {

    void writeToBundle(Bundle bundle);

    void readFromBundle(Bundle bundle);
}
