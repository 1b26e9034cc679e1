/*
 * The view side of the banner contract: it shows progress and receives banner data to display.
 */
package es.telsania.mobile.android.newwapicon.publicidad.contracts;

import es.telsania.mobile.android.lib.publicidad.model.Banner;

import app.core.ProgressView;

public interface PublicidadView extends ProgressView {

    void setBannerData(Banner banner);
}
