package app.core;

public interface ResultCallback2 extends BaseView2 {

  void onResult(ServicesView2 list);

  void onLoading();

  void onError();

}
