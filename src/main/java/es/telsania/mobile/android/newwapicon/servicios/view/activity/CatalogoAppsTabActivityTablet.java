package es.telsania.mobile.android.newwapicon.servicios.view.activity;

/**
 * @title CatalogoAppsTabActivityTablet
 * @description La clase <code>CatalogoAppsTabActivityTablet</code> hereda de CatalogoAppsTabActivity.
 */


public class CatalogoAppsTabActivityTablet extends CatalogoAppsTabActivity {

}
