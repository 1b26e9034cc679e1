/*
 * Base for presenters, giving each one an injected navigator and a logger; going back is done by
 * asking the navigator to finish.
 */
package es.telsania.mobile.android.newwapicon.common.presenter;

import javax.inject.Inject;

import app.core.BaseView2;
import app.core.CentersView2;
import org.slf4j.LoggerFactory;
import org.slf4j.Logger;

public abstract class BasePresenter implements BaseView2 {

    @Inject
    public CentersView2 _navigator;

    public final Logger _logger;

    {
        // getClass() returns the concrete subclass, so log lines carry its name.
        _logger = LoggerFactory.getLogger(getClass());
    }

    public CentersView2 getNavigator() {
        return _navigator;
    }

    @Override
    public void doGoBack() {
        _navigator.finish2();
    }
}
