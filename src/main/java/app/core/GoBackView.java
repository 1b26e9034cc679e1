package app.core;

/**
 * A view that can take the user one step back.
 */
public interface GoBackView {

    void doGoBack();
}
