/*
 * Contract for screens that show progress, report no connection, react to language changes and say
 * whether a tablet layout is used.
 */
package app.core;

/**
 * Base view
 */
public interface BaseView extends ProgressView {
    void notifyErrorNoConnection();

    void onLanguageUpdate();

    boolean isTabletLayout();
}
