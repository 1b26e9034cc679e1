/*
 * View for the locator list, which adds progress show and hide to BaseView.
 */
package es.telsania.mobile.android.newwapicon.centros.contracts;

import es.telsania.mobile.android.newwapicon.common.contracts.BaseView;

public interface LocalizadorListadoView extends BaseView {
    void startProgress();

    void stopProgress();
}
