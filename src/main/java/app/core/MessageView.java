/*
 * View contract, on top of BaseView2, that shows a message and accepts an ErrorView callback.
 */
package app.core;

public interface MessageView extends BaseView2 {
    void showMessage(String message);

    void setCallback(ErrorView errorView);
}
