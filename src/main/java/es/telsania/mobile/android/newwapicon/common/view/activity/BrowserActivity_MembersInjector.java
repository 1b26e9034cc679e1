/*
 * Fills the injected fields of a BrowserActivity. injectMembers first applies the BaseActivity
 * injector, then sets _presenter, _configManager and _settings from their providers. It only
 * writes fields on an object that already exists, so the activity must be created before it is
 * called.
 */
package es.telsania.mobile.android.newwapicon.common.view.activity;

import dagger.MembersInjector;

import es.telsania.mobile.android.lib.config.ConfigManager;
import es.telsania.mobile.android.newwapicon.common.contracts.SimplePresenter;
import es.telsania.mobile.android.newwapicon.common.utils.Settings;

import javax.inject.Provider;

public final class BrowserActivity_MembersInjector implements MembersInjector<BrowserActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SimplePresenter> _presenterProvider;
  private final Provider<ConfigManager> _configManagerProvider;
  private final Provider<Settings> _settingsProvider;

  public BrowserActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<SimplePresenter> _presenterProvider, Provider<ConfigManager> _configManagerProvider, Provider<Settings> _settingsProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert _presenterProvider != null;
    this._presenterProvider = _presenterProvider;
    assert _configManagerProvider != null;
    this._configManagerProvider = _configManagerProvider;
    assert _settingsProvider != null;
    this._settingsProvider = _settingsProvider;
  }

  @Override
  public void injectMembers(BrowserActivity instance) {  
    // A null instance fails at once with a NullPointerException instead of on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Supertype injection comes first, so fields declared in BaseActivity are set before the
    // subclass fields.
    supertypeInjector.injectMembers(instance);
    // Each injectMembers call asks the providers again, so injecting the same activity twice
    // reassigns all three fields.
    instance._presenter = _presenterProvider.get();
    instance._configManager = _configManagerProvider.get();
    instance._settings = _settingsProvider.get();
  }

  public static MembersInjector<BrowserActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<SimplePresenter> _presenterProvider, Provider<ConfigManager> _configManagerProvider, Provider<Settings> _settingsProvider) {    return new BrowserActivity_MembersInjector(supertypeInjector, _presenterProvider, _configManagerProvider, _settingsProvider);}
}
