/*
 * Presenter contract that supplies the legal notice content as a string, together with the name of
 * its charset.
 */
package es.telsania.mobile.android.newwapicon.ajustes.contracts;

import es.telsania.mobile.android.newwapicon.common.contracts.Presenter;

public interface AvisoLegalPresenter extends Presenter {

    String getAvisoLegalContent();

    String getAvisoLegalCharset();

}
