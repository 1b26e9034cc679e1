package app.core;

/**
 * A screen that refreshes its texts when the app's language changes.
 */
public interface LanguageAware {
    void onLanguageUpdate();
}
