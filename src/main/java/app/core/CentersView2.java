/*
 * Declares the UI commands a view must accept: listing centers, showing their detail, map and
 * route, address suggestions, forms, dialogs, menus, progress and navigation, plus opening URLs
 * and other apps. SSOLoginPresenterFactory hands an instance to SSOLoginPresenterImpl through
 * AppMembersInjector.setNavigator, so that presenter drives the screen by calling these methods.
 */
package app.core;

import android.location.Address;
import android.location.Location;

import es.telsania.mobile.android.lib.centros.model.Centro;
import es.telsania.mobile.android.lib.centros.model.Centros;
import es.telsania.mobile.android.lib.centros.model.TipoCentro;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushBuzonMessagesFragment;
import es.telsania.mobile.android.newwapicon.vistaprevia.VistaPreviaRegisterStartType;

import java.util.ArrayList;

/**
 * View contract. Apart from openApp and getBuzonFragment, every method is a void command
 * that returns nothing to the caller.
 */
public interface CentersView2 {

    void openRegister(VistaPreviaRegisterStartType vistaPreviaRegisterStartType);

    void openCallCenter();

    void updateCounter(int size, int size2);

    void showWelcome();

    void requestLocation();

    /**
     * showCenterInfo and showCenterRoute share the Centro, String url, Location triple;
     * showCenterOnMap takes the same without the url.
     */
    void showCenterInfo(Centro centro, String url, Location location);
    void showCenterOnMap(Centro centro, Location location);
    void showCenterType(TipoCentro tipoCentro);
    void showCenterDetail();

    void clearSearch();

    void showUrl(String url);

    void openCamera();

    void clearForm();

    void showSubtitle(String text);
    void showNoConnection();
    void showWarning(String message);

    void showLocked();
    void openSettings();
    /**
     * openUrl routes the url by its SettingsConstants.MessageCategory; openUrl(String) uses OTHERS.
     */
    void openUrl(String url, int messageCategory);

    void openUrl(String url);

    void showMailbox();

    /**
     * Takes a LoginSource; no other method here is parameterized by it.
     */
    void showBanner(LoginSource loginSource);
    void hideKeyboard();
    void openDialer();

    void showMessage(String message);

    void showTip();
    void setVisible(boolean visible);

    void showEmpty();
    void setStatus(boolean empty, String status);
    /**
     * showSuggestions and showAddresses both take android.location.Address lists typed as
     * ArrayList, so callers must supply that concrete type.
     */
    void showSuggestions(ArrayList<Address> suggestions);
    void showHint(String hint);
    void setChecked(boolean checked);
    void openFaq();
    /**
     * Takes the Centros model together with a Location, mirroring the single-center methods above.
     */
    void showCenters(Centros centros, Location location);
    /**
     * Two booleans follow the string, so swapping enabled and enableOptions compiles without any
     * error.
     */
    void setOptions(String options, boolean enabled, boolean enableOptions);

    void showAddresses(ArrayList<Address> addresses);
    void showMapView();


    void openMap();

    void showFilters();

    void showHeader();
    void showTitle(String message);

    void showPage(AuthValidatorConfig authValidatorConfig);

    /**
     * Five values in fixed order, four strings and then mailVisible, so swapping two of the
     * strings still compiles.
     */
    void showPersonalData(String name, String lastName, String document, String telephone, boolean mailVisible);

    void showFooter();


    void showNotification(String message, String code, int lengthCode);


    void showError(String number);

    void openMenu();

    void reload();

    void showTab(int index);

    void finish2();

    void showForm(String background, String title, String text, String text2);

    void showText(String text);

    void dismiss();

    void showOk();


    void showDetails();

    void showLogin();

    void showOffer();

    void showPromo();
    void showCancel();

    void openLink();

    void refreshList();

    void setFieldEnabled(String name, boolean enabled);

    void showMapViewFilter();

    void showUnlocked();
    void setEnabled(boolean enabled);

    void showHelp();

    void showSearch();

    void showSplash();
    void hideList();

    void goBack();
    void showSnackbar(String message);

    /**
     * Returns the fragment itself, so a caller can reach PushBuzonMessagesFragment methods through
     * the view.
     */
    PushBuzonMessagesFragment getBuzonFragment();

    void showSpinner();

    void showEmptyState();

    void hideProgress();

    void showList();

    void showCounterAlert();


    void showNext();

    void showAlert(String message);

    void showBadge();

    void showConfirmDialog();

    /**
     * The only method that reports a boolean result: whether the app's launch was posted.
     */
    boolean openApp(String appPackageName);

    void showPrevious();

    void showLabel(String label);

    void showOptions();

    void showDone();
    void showSkip();


    void showProgress();

    void showHome();


    void showTerms();



    void showNotice();



    void closeMenu();

    void showFab();

    void showAccept();

    void showCenterRoute(Centro centro, String url, Location location);

    /**
     * Same AuthValidatorConfig as showPage, plus the index of the partial PIN.
     */
    void showItemAt(AuthValidatorConfig authValidatorConfig, int position);

    /**
     * showSummary and showAddressDetails take the same four strings in the same order: baseUrl,
     * idiomaCodigo, customerId and userMD5.
     */
    void showSummary(String baseUrl, String idiomaCodigo, String customerId, String userMD5);

    void showAddressDetails(String baseUrl, String idiomaCodigo, String customerId, String userMD5);

    void setProgressVisible(boolean status);

    void setBackVisible(boolean isLauncher);
}
