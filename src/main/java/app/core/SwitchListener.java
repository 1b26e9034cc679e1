package app.core;

/**
 * View of the preview settings presenter (the preview settings screen): besides its progress,
 * it is told when the preview was turned off and when it could not be turned on.
 */
public interface SwitchListener extends ProgressView {

    void onDeactivated();

    void onActivationFailed();
}
