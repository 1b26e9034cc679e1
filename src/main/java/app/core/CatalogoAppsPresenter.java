/*
 * Presenter contract with three notifications: a result, loading and an error.
 */
package app.core;

public interface CatalogoAppsPresenter extends BaseView2 {

  void onResult(CatalogoAppsView list);

  void onLoading();

  void onError();

}
