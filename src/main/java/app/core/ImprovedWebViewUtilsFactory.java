/*
 * Builds ImprovedWebViewUtils objects: get takes one value from each of three providers and passes
 * it, with the new object, to a matching AppMembersInjector setter before returning the object.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.common.utils.ImprovedWebViewUtils;

import javax.inject.Provider;

public final class ImprovedWebViewUtilsFactory implements Factory<ImprovedWebViewUtils> {
  private Provider<CredentialsManager> firstProvider;
  private Provider<ConfigManager2> secondProvider;
  private Provider<AppPreferences> thirdProvider;

  /**
   * Leaves all three providers null, so get only works on an instance built with the
   * three-argument constructor.
   */
  public ImprovedWebViewUtilsFactory() {
  }

  public ImprovedWebViewUtilsFactory(
      Provider<CredentialsManager> firstProvider,
      Provider<ConfigManager2> secondProvider,
      Provider<AppPreferences> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public ImprovedWebViewUtils get() {
    // Each call creates a new object and asks every provider again, so calls share no instance.
    ImprovedWebViewUtils instance = new ImprovedWebViewUtils();
    AppMembersInjector.setFingerPrintWrapper(instance, firstProvider.get());
    AppMembersInjector.setConfigManager(instance, secondProvider.get());
    AppMembersInjector.setSettings(instance, thirdProvider.get());
    return instance;
  }

  /**
   * Returns an object with none of the three injection steps applied.
   */
  public static ImprovedWebViewUtils newInstance() {
    return new ImprovedWebViewUtils();
  }
}
