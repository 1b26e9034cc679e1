package es.telsania.mobile.android.newwapicon.common.view;

import es.telsania.mobile.android.newwapicon.common.contracts.Navigator;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import javax.inject.Inject;

/**
 * Navigator that works against the one activity given at construction; getBaseActivity returns
 * that same instance each time.
 */
public class ActivityNavigatorImpl extends AbstractNavigatorImpl implements Navigator
{
	private BaseActivity _context;
	
	@Inject
	public ActivityNavigatorImpl(BaseActivity context)
	{
		_context = context;
	}

	@Override
	protected BaseActivity getBaseActivity()
	{
		return _context;
	}
}
