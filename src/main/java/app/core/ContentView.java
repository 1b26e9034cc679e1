/*
 * View contract that adds dialog control, refresh, item display and an activity check to
 * BaseView2.
 */
package app.core;

public interface ContentView extends BaseView2 {
    void dismissDialog();

    void showDialog();

    void refresh();

    void showItems(LifecycleListener context);

    boolean isActive();
}
