/*
 * Abstract JSON codec over Gson streams: write sends one T to a JsonWriter, and read parses one
 * from a JsonReader.
 */
package app.core;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public abstract class TypeAdapter<T> {

    public abstract void write(JsonWriter out, T value) throws IOException;

    public abstract T read(JsonReader in) throws IOException;

}
