/*
 * Holds a push message's fixed id, date, subject and body, plus two mutable Boolean flags. The
 * read flag is given by the caller at construction, and the checked flag always starts false. The
 * getters return the stored references as they are.
 */
package es.telsania.mobile.android.lib.push.model;

import java.util.Date;

public class PushMessage {

    private final String _id;
    private final Date _date;
    private final String _message;
    private final String _subject;
    /**
     * This is a boxed Boolean, so it holds null if the constructor or setter receives null, and
     * unboxing that value would throw.
     */
    private Boolean _isReaded;
    private Boolean _isChecked;

    public PushMessage(String id, Date date, String subject, String body, Boolean isReaded) {
        super();
        this._id = id;
        this._date = date;
        this._message = body;
        this._subject = subject;
        this._isReaded = isReaded;
        // The checked state is never taken from the caller, so each new message starts unchecked.
        this._isChecked = false;
    }

    public String getId() {
        return _id;
    }

    public String getMessageBody() {
        return _message;
    }

    public Date getDate() {
        return _date;
    }

    public String getSubject() {
        return _subject;
    }

    public Boolean isReaded() {
        return _isReaded;
    }

    public void setIsReaded(Boolean isReaded) {
        this._isReaded = isReaded;
    }

    public Boolean isChecked() {
        return _isChecked;
    }

    public void setIsChecked(Boolean isChecked) {
        this._isChecked = isChecked;
    }
}
