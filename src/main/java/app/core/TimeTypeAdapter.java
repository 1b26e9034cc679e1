/*
 * Gson adapter that writes java.sql.Time as a 12-hour clock string and reads it back; FACTORY
 * offers it only when the raw type is exactly Time.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class TimeTypeAdapter extends TypeAdapter<Time> {
    public static final AdapterFactory FACTORY = new AdapterFactory() {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> createAdapter(Gson gson, TypeToken<T> type) {
            return type.getRawType() == Time.class ? (TypeAdapter<T>) new TimeTypeAdapter() : null;
        }
    };

    /**
     * Example: 14:05:09 is written as 02:05:09 PM; the date part is dropped, so a read value falls
     * on the epoch day in the default time zone.
     */
    private final DateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public void write(JsonWriter out, Time value) throws IOException {
        writeTime(out, value);
    }

    @Override
    public Time read(JsonReader in) throws IOException {
        return readTime(in);
    }

    /**
     * Synchronized because SimpleDateFormat is not thread-safe and this one instance is shared
     * across calls.
     */
    private synchronized Time readTime(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        try {
            Date date = this.timeFormat.parse(in.nextString());
            return new Time(date.getTime());
        } catch (ParseException e) {
            // A string that does not match the pattern becomes a LoadException wrapping the parse
            // error.
            throw new LoadException(e);
        }
    }

    private synchronized void writeTime(JsonWriter out, Time value) throws IOException {
        // A null Time is written as JSON null, matching how read returns null for a JSON null.
        String dateFormatAsString = value == null ? null : timeFormat.format(value);
        out.value(dateFormatAsString);
    }
}
