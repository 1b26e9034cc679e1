package app.core;

/**
 * Presenter of the language settings screen: takes the screen as a TextSink, tells the language in
 * use and applies the one picked.
 */
public interface IdiomaConfiguracionPresenter extends BaseView2 {

    void attachView(TextSink view);

    String getLanguage();

    void setLanguage(String language);
}
