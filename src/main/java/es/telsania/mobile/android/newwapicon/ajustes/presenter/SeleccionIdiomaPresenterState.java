/*
 * Holds two boolean flags for the language-selection presenter and copies them to and from an
 * Android Bundle. writeToBundle stores both flags under fixed keys, and readFromBundle reads them
 * back from the same keys. Callers change the flags through the setters between those two calls.
 */
package es.telsania.mobile.android.newwapicon.ajustes.presenter;

import android.os.Bundle;

import es.telsania.mobile.android.newwapicon.common.contracts.PresenterState;

public class SeleccionIdiomaPresenterState implements PresenterState {

    /**
     * Prefixing the keys with the fully qualified class name keeps them apart from other entries
     * in the same Bundle.
     */
    private static final String STATE_KEY = SeleccionIdiomaPresenterState.class.getName();
    private static final String CHECKAVISOLEGALFINALIZADO_STATE_KEY = STATE_KEY + "_checkavisolegalfinalizado";
    private static final String AVISOLEGALAMOSTRAR_STATE_KEY = STATE_KEY + "_avisolegalamostrar";

    private boolean checkAvisoLegalFinalizado;
    private boolean avisoLegalAMostrar;

    @Override
    public void writeToBundle(Bundle bundle) {
        // A null Bundle is ignored here and in readFromBundle, so both fields are left unchanged.
        if (bundle != null) {
            bundle.putBoolean(CHECKAVISOLEGALFINALIZADO_STATE_KEY, checkAvisoLegalFinalizado);
            bundle.putBoolean(AVISOLEGALAMOSTRAR_STATE_KEY, avisoLegalAMostrar);
        }
    }

    @Override
    public void readFromBundle(Bundle bundle) {
        if (bundle != null) {
            // A missing key reads as false, which is the getBoolean default, so restoring from a
            // Bundle that writeToBundle never filled clears both flags.
            checkAvisoLegalFinalizado = bundle.getBoolean(CHECKAVISOLEGALFINALIZADO_STATE_KEY);
            avisoLegalAMostrar = bundle.getBoolean(AVISOLEGALAMOSTRAR_STATE_KEY);
        }
    }

    public boolean isCheckAvisoLegalFinalizado() {
        return checkAvisoLegalFinalizado;
    }

    public void setCheckAvisoLegalFinalizado(boolean checkAvisoLegalFinalizado) {
        this.checkAvisoLegalFinalizado = checkAvisoLegalFinalizado;
    }

    public boolean isAvisoLegalAMostrar() {
        return avisoLegalAMostrar;
    }

    public void setAvisoLegalAMostrar(boolean avisoLegalAMostrar) {
        this.avisoLegalAMostrar = avisoLegalAMostrar;
    }

}
