/*
 * The advertising banner presenter's contract. The fragment passes it a position and view,
 * forwards lifecycle events, clicks and image-load results to it, and asks it to validate the
 * banner.
 */
package es.telsania.mobile.android.newwapicon.publicidad.contracts;

import es.telsania.mobile.android.lib.publicidad.model.BannerPosition;

public interface PublicidadPresenter {

    void setView(BannerPosition position, PublicidadView view);
    void validateBanner();
    void doBannerAction();
    void onImageLoadFailure(Exception e);
    void onImageLoadSuccess();
    void onCreate();
    void onResume();
    void onDestroy();
}
