package app.core;

/**
 * Presenter of the settings screen.
 */
public interface ConfiguracionPresenter extends BaseView2 {

    void doGoBack();
}
