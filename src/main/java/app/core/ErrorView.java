/*
 * View contract that receives an error message to display, on top of BaseView.
 */
package app.core;

public interface ErrorView extends BaseView {
    void showError(String errorMessage);
}
