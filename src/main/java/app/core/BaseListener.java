package app.core;

/**
 * Receives events, with or without a Task2, and notifies the user from int values or from a
 * Throwable.
 */
public interface BaseListener extends BaseView{
    public void onEvent(Task2 event);

    public void onEvent();

    void notifyUser(int title, int message, int clickLabel);

    void notifyUserFromException(Throwable t);

    void notifyUserFromException(Throwable t, Task2 command);
}
