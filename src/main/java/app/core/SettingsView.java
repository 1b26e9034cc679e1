package app.core;

import android.content.Context;

/**
 * Screen contract on top of BaseView2. There are no default methods, so an implementation must
 * supply all of them.
 */
public interface SettingsView extends BaseView2 {

    FingerprintFlowManager getPanel();

    void showPanel(String sectionId);

    void hidePanel();

    String getCurrentValue();

    void setCurrentValue(String currentValue);

    void resetCurrentValue();

    void showLoading();

    void hideLoading();

    void showError();

    void hideError();

    void refresh();

    String getDescription();

    /**
     * The Context parameter is named resources. Callers pass a Context here.
     */
    String resolveString(Context resources, String key);

    void save();

    void saveValue(String value);

    void saveKeyValue(String key, String value);

    int getCount();

    boolean isEnabled();

    void confirm();

    String getLabel();

    void navigateBack();

    void navigateTo(String screenId);

    /**
     * Both flags are plain booleans, so passing them in the wrong order is not caught by the
     * compiler.
     */
    void navigateWithOptions(String screenId, boolean finish, boolean clearTop);

    void setEnabled(final boolean enabled);

    void dismiss();

    String getMessage();

    void clear();

    void close();

    boolean checkPermission(Context context);

    void showMessage(String contentMessage);

    /**
     * All four arguments are Strings, so the compiler cannot catch them in the wrong order. The
     * order is title, content, storeUrl, buttonText.
     */
    void showDialog(String title, String content,
                    String storeUrl, String buttonText);

    void setListener(SettingsListener listener);

    void reload();

    void search(String query);

    void updateField(String fieldId, String value);

    void selectPosition(int position);

    void goBack();

    void track();

    void initialize();

    void setHeader(String header);

    void showDetails();

    void hideDetails();

    void expand();

    void collapse();

    void scrollToTop();

    void destroy();

    boolean hasChanges();
}
