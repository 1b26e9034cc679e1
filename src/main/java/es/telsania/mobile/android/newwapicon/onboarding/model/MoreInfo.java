/*
 * Holds a deep link string and a map of button labels in plain mutable fields; the getters return
 * the same references the setters stored.
 */
package es.telsania.mobile.android.newwapicon.onboarding.model;

import java.util.HashMap;

public class MoreInfo {
    private String deep_link;
    private HashMap<String, String> button_label;

    public String getDeepLink() {
        return deep_link;
    }

    public void setDeepLink(String deepLink) {
        this.deep_link = deepLink;
    }

    public HashMap<String, String> getButtonLabel() {
        return button_label;
    }

    public void setButtonLabel(HashMap<String, String> buttonLabel) {
        this.button_label = buttonLabel;
    }

}
