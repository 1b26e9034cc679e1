/*
 * Presenter for the route fragment: setView supplies the view, and onCreateView receives a Google
 * API key string.
 */
package es.telsania.mobile.android.newwapicon.centros.contracts;

import es.telsania.mobile.android.newwapicon.common.contracts.Presenter;

public interface ComoLlegarFragmentPresenter extends Presenter {
    void setView(ComoLlegarFragmentView comoLlegarFragmentView);

    void onCreateView(String googleApiKey);
}
