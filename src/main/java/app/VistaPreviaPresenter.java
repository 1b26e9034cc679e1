package app;

import app.core.MainView;
import es.telsania.mobile.android.lib.common.rest.model.Movimiento;

import java.util.List;

/**
 * Preview ("vista previa") part of the main screen presenter: what VistaPreviaActivityDelegate
 * asks of it. MainPresenterImpl implements it (through app.core.FingerprintView) by handing each
 * call to its app.core.MovementsPresenter.
 */
public interface VistaPreviaPresenter {

    void setView(MainView view);

    void hideMovementsProgress();

    void showLoadingMovements();

    void showLoadingMovementsPlaceholder();

    void resetLoading();

    void clearServicesError();

    void showEmpty();

    List<Movimiento> getMovements();

    void onRefreshed(boolean blocked);

    boolean isLoggedIn();

    void clearSession();

    void showDate(String date);

    void load();
}
