/*
 * Contract to open with an ErrorView, close, report whether it is open and show a dialog with two
 * buttons.
 */
package app.core;

public interface NavigationController {
    public boolean isOpen();

    public void open(final ErrorView view);

    public void close();

    public void showDialog(final String title, final String message, final String positive, final String negative);
}
