package es.telsania.mobile.android.newwapicon;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.MainApplication;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.AtencionClienteFragment;
import es.telsania.mobile.android.newwapicon.common.view.FragmentNavigatorImpl;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;

/**
 * Rules that every screen change rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationRulesTest {

    @Test
    public void aNavigatorWithoutHostActivityStartsNothing() {
        MainApplication app = AppHost.application();
        FragmentNavigatorImpl navigator = new FragmentNavigatorImpl((BaseFragment) AtencionClienteFragment.newInstance());
        navigator._lifecycleInfoProvider = app.component.getAppRepository();
        navigator.showDone();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
