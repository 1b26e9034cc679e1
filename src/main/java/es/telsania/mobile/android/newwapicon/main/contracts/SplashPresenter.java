/*
 * Splash screen presenter contract: setView attaches the SplashView, onCreate receives
 * urlOnSuccess, and two methods signal the end of a step.
 */
package es.telsania.mobile.android.newwapicon.main.contracts;

public interface SplashPresenter {

    void onCreate(final String urlOnSuccess);


    void doEnvironmentCheckEnd();

    void doSplashEnd();

    void setView(SplashView splashView);
}
