/*
 * Fills the injectable fields of a LocalizadorActivity: injectMembers first hands the object to
 * the BaseActivity injector for inherited members, then sets _utils from its Provider. create and
 * the constructor take the same two dependencies, and one injector can serve many activities.
 */
package es.telsania.mobile.android.newwapicon.centros.view.activity;

import dagger.MembersInjector;

import es.telsania.mobile.android.newwapicon.common.utils.Utils;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import javax.inject.Provider;

public final class LocalizadorActivity_MembersInjector implements MembersInjector<LocalizadorActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<Utils> _utilsProvider;

  public LocalizadorActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, Provider<Utils> _utilsProvider) {
    // These asserts run only with assertions enabled; otherwise a null argument is stored and
    // fails later inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert _utilsProvider != null;
    this._utilsProvider = _utilsProvider;
  }

  @Override
  public final void injectMembers(LocalizadorActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set before the subclass field.
    supertypeInjector.injectMembers(instance);
    instance._utils = _utilsProvider.get();
  }

  public static MembersInjector<LocalizadorActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<Utils> _utilsProvider) {
    return new LocalizadorActivity_MembersInjector(supertypeInjector, _utilsProvider);
  }
}
