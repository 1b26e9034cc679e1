/*
 * Holds a user, a password and a folder, taken by position from a string array, and leaves any
 * entry the array doesn't supply null.
 */
package es.telsania.mobile.android.fingerprint.model;

/**
 * Objeto para almacenar datos del usuario
 */
public class UserData {
    private String _user;
    private String _password;
    private String _folder;

    /**
     * Example: a four-element array sets the user and password but not the folder, because only a
     * length of exactly 3 reads the folder; an empty array gives the user "" and leaves the rest
     * null.
     */
    public UserData (String[] userData){
        if (userData.length > 0){
            _user = userData[0];
            if (userData.length >= 2){
                _password = userData[1];
            }
            if (userData.length == 3){
                _folder = userData[2];
            }
        } else{
            _user = "";
        }
    }

    public String getUser() {
        return _user;
    }

    public String getPassword() {
        return _password;
    }

    public String getFolder() {
        return _folder;
    }
}
