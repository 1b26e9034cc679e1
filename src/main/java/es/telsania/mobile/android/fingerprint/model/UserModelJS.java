package es.telsania.mobile.android.fingerprint.model;

/**
 * User data of an EventJS, under the short keys the web page sends: e (user), b (password) and
 * f (folder).
 */
public class UserModelJS {
    private String e;
    private String b;
    private String f;

    public String getE() {
        return e;
    }

    public String getB() {
        return b;
    }

    public String getF() {
        return f;
    }
}
