/*
 * Presenter that takes all its behaviour from its base class and adds only a static initializer.
 */
package app.core;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;

public class AppPresenter extends BasePresenter implements QuizasView
{
    static {
        final Logger logger = LoggerFactory.getLogger(AppPresenter.class);
    }
}
