/*
 * View contract for a switch with a listener, an enabled check, visibility control and toggling.
 */
package app.core;

public interface SwitchView extends BaseView2 {
    void setListener(SwitchListener switchListener);

    boolean isEnabled();

    void hide();

    void show();

    void setVisible(boolean visible);

    void toggle();
}
