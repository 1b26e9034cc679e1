/*
 * Logs each unexpected throwable at error level and then rethrows it, whichever view reported it,
 * so the failure still ends the current call chain.
 */
package es.telsania.mobile.android.newwapicon.common.view;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;

import org.slf4j.Logger;

public class ViewErrorHandler extends AbstractViewErrorHandler
{
	@Override
	public void onUnexpectedException(BaseActivity activity, Throwable throwable, Logger logger)
	{
		doOnException(throwable, logger);
	}
	@Override
	public void onUnexpectedException(BaseFragment baseFragment, Throwable throwable, Logger logger)
	{
		doOnException(throwable, logger);
	}
	
	private void doOnException(Throwable throwable, Logger logger)
	{
		logger.error("Error no controlado", throwable);
		// RuntimeExceptions are rethrown with their own type; checked exceptions and Errors are
		// wrapped in a new RuntimeException.
		if (throwable instanceof RuntimeException)
		{
			throw (RuntimeException) throwable;
		}
		throw new RuntimeException(throwable);
	}
}
