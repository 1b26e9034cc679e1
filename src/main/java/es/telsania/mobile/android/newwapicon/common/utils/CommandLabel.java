package es.telsania.mobile.android.newwapicon.common.utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import app.core.Task2;

/**
 * Command labeled with literal String or by resource identifier
 *
 */
public abstract class CommandLabel implements Task2, Parcelable, Serializable {
    /**
     * Unparceling yields a CommandLabel whose execute() does nothing; only the label and id are
     * carried over.
     */
    public final static Creator CREATOR = new CommandLabelCreator();
    private final String _label;
    private final int _labelId;

    /**
     * Constructs label with literal
     *
     * @param title
     */
    public CommandLabel(String title) {
        _label = title;
        // -1 means no resource id is set, so the literal text applies.
        _labelId = -1;
    }

    /**
     * Constructs label with a resource identifier
     *
     * @param labelId Resource identifier
     */
    public CommandLabel(int labelId) {
        _labelId = labelId;
        _label = null;
    }

    public String getLabel() {
        return _label;
    }

    public int getLabelId() {
        return _labelId;
    }

    /**
     * Reads in the order writeToParcel writes: label string, then id.
     */
    CommandLabel(Parcel in) {
        _label = in.readString();
        _labelId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_label);
        dest.writeInt(_labelId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
