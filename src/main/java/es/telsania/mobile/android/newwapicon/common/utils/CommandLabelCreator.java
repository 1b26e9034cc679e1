/*
 * Rebuilds a CommandLabel from a parcel, in the field order writeToParcel wrote.
 */
package es.telsania.mobile.android.newwapicon.common.utils;

import android.os.Parcel;
import android.os.Parcelable;

final class CommandLabelCreator implements Parcelable.Creator {

    CommandLabelCreator() {
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // CommandLabel is abstract, so the result is a subclass whose execute does nothing; only
        // the label and id survive.
        return new CommandLabel(in) {
            @Override
            public void execute() {
            }
        };
    }

    @Override
    public Object[] newArray(int size) {
        return new CommandLabel[size];
    }
}
