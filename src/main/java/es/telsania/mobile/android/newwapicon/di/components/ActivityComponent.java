/*
 * Declares an activity-scoped Dagger graph built on ApplicationComponent and ActivityModule that
 * exposes the current BaseActivity and a Navigator, so components extending or depending on it can
 * reuse them.
 */
package es.telsania.mobile.android.newwapicon.di.components;

import dagger.Component;

import es.telsania.mobile.android.newwapicon.common.contracts.Navigator;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.di.ActivityModule;
import es.telsania.mobile.android.newwapicon.di.scopes.ActivityScope;

@ActivityScope
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class})
public interface ActivityComponent {

  BaseActivity activityContext();
  Navigator navigator();
}
