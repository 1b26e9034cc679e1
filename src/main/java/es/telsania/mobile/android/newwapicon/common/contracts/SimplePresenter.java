package es.telsania.mobile.android.newwapicon.common.contracts;

/**
 * Presentador genérico sin más operaciones que las de Presenter.
 */
public interface SimplePresenter extends Presenter {
}
