package app.core;

/**
 * Presenter of the customer service screen.
 */
public interface AtencionClientePresenter extends BaseView2 {

    void navigateTo(String section);
}
