package es.telsania.mobile.android.fingerprint.model;

/**
 * Event sent by the web page through a "js-frame:" URL (Base64 JSON): its id ("checktouchid",
 * "showtouchid", ...) and, for enrollment, the user data.
 */
public class EventJS {
    private String id;
    private UserModelJS data;

    public String getId() {
        return id;
    }

    public UserModelJS getData() {
        return data;
    }
}
