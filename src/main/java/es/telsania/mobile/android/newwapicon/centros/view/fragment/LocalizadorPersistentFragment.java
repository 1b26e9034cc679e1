package es.telsania.mobile.android.newwapicon.centros.view.fragment;

import android.content.Context;
import android.os.Bundle;

import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;

import javax.inject.Inject;

import app.core.BaseView;
import app.core.CenterView;

/**
 * Fragment sin vista que conserva el presenter del localizador entre recreaciones de la
 * activity. La activity lo busca por tag y llama a su presenter.
 */
public class LocalizadorPersistentFragment extends BaseFragment {

    @Inject
    public CenterView _presenter;

    @Override
    protected void doOnPostCreate(Bundle savedInstanceState) throws Exception {
        setRetainInstance(true);
    }

    /**
     * Se inyecta en cada attach y el presenter pasa a trabajar con la activity actual.
     */
    @Override
    protected void doOnPostAttach(Context context) throws Exception {
        component().inject(this);
        if (context instanceof BaseView) {
            _presenter.showDialog((BaseView) context);
        }
    }
}
