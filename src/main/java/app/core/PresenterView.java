/*
 * Lets a presenter show and hide loading and display a Task2.
 */
package app.core;

public interface PresenterView extends LanguageAware {
    void hideLoading();

    void showLoading();

    void showResult(Task2 task2);
}
