/*
 * Splash screen view contract; it declares nothing beyond BaseView.
 */
package es.telsania.mobile.android.newwapicon.main.contracts;

import es.telsania.mobile.android.newwapicon.common.contracts.BaseView;

public interface SplashView extends BaseView {
}
