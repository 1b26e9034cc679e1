package app.core;

import es.telsania.mobile.android.lib.common.rest.model.Movimiento;

import java.util.List;

/**
 * Presenter of the account movements (preview) shown on the main screen.
 */
public interface MovementsContract {

    void setView(MainView view);

    void load();

    void hideProgress();

    void resetLoading();

    void clearSession();

    void showLoading();

    void hideNavigationForEmpty();

    List<Movimiento> getMovements();

    void onRefreshed(boolean logout);

    boolean isLoggedIn();

    void onError();

    void showDate(String text);

    void retry();
}
