package es.telsania.mobile.android.newwapicon.common.view;

import es.telsania.mobile.android.newwapicon.common.contracts.Navigator;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;

import javax.inject.Inject;

import app.core.AppRepository;

/**
 * Clase auxiliar (delegate pattern) para la gestión de navegación en aquellas pantallas que se componen de varios
 * fragments. Hace de bridge para poder acceder como navegador genérico hacia el activity al que pertenece el fragment.
 */
public class FragmentNavigatorImpl extends AbstractNavigatorImpl implements Navigator {

	@Inject
	public AppRepository _lifecycleInfoProvider;

	private BaseFragment fragment;

	@Inject
	public FragmentNavigatorImpl(BaseFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Resolves the host activity through the fragment while it is attached. Once detached,
	 * getActivity() returns null, so the activity held by the injected repository is used instead.
	 */
	@Override protected final BaseActivity getBaseActivity() {
		if (null != fragment.getActivity()) {
			return (BaseActivity) fragment.getActivity();
		}
		return (BaseActivity) _lifecycleInfoProvider.getActivity();
	}

}
