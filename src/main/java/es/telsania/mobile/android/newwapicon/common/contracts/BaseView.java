package es.telsania.mobile.android.newwapicon.common.contracts;

import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;

/**
 * Vista base: progreso, avisos al usuario y refresco de idioma. BaseActivity implementa todos estos
 * métodos.
 */
public interface BaseView extends Progress {

    void notifyUser(int title, int message, CommandLabel clickAction);

    void notifyErrorNoConnection();

    void onLanguageUpdate();
}
