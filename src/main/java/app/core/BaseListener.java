package app.core;

/**
 * One overload delivers a Task2 event; the other is a signal with no payload.
 */
public interface BaseListener extends BaseView{
    public void onEvent(Task2 event);

    public void onEvent();
}
