package app.core;

import es.telsania.mobile.android.newwapicon.common.contracts.SimplePresenter;

/**
 * Presenter of the simple screens that only navigate (tips and suggestions, branch detail,
 * "did you mean"): the operations of a generic presenter and no more.
 */
public interface ConsejosYSugerenciasPresenter extends SimplePresenter {
}
