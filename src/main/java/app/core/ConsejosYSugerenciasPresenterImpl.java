package app.core;

import es.telsania.mobile.android.newwapicon.common.presenter.SimplePresenterImpl;

/**
 * The generic presenter, bound by the modules as the {@link ConsejosYSugerenciasPresenter}. Its
 * navigator is set after construction.
 */
public class ConsejosYSugerenciasPresenterImpl extends SimplePresenterImpl implements ConsejosYSugerenciasPresenter {

    public ConsejosYSugerenciasPresenterImpl() {
        super();
    }
}
