/*
 * Contract for a screen listing Servicio items, with loading, empty and retry states, built on
 * BaseView and MainView.
 */
package app.core;

import es.telsania.mobile.android.lib.servicios.model.Servicio;

import java.util.List;

public abstract interface ServicesView extends BaseView, MainView
{
  public abstract void showLoading2();

  public abstract void hideLoading2();

  public abstract void showEmpty();

  public abstract void showServiceList(List<Servicio> paramList);

  public abstract void showRetry();

  /**
   * This override takes a Task2 rather than message text.
   */
  @Override
  public abstract void showMessage(Task2 paramTask2);

  public abstract void refresh();

  public abstract void clearList();

  public abstract void selectService(int paramInt);

  public abstract void onResume2();
}
