/*
 * Declares the handler that views pass unexpected throwables to, along with their logger, with one
 * overload for activities and one for fragments; subclasses must stay Serializable.
 */
package es.telsania.mobile.android.newwapicon.common.view;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;

import java.io.Serializable;

import org.slf4j.Logger;

public abstract class AbstractViewErrorHandler implements Serializable
{
	public abstract void onUnexpectedException(BaseActivity activity, Throwable throwable, Logger logger);
	public abstract void onUnexpectedException(BaseFragment baseFragment, Throwable throwable, Logger logger);
}
