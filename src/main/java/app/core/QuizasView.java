package app.core;

/**
 * Presenter of the environment selection screens; it adds no operations to those of the base
 * presenter.
 */
public interface QuizasView {
}
