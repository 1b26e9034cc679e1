/*
 * Abstract consumer of a Gson JsonReader, with a mutable static slot for a shared default.
 */
package app.core;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public abstract class RequestHandler {
    public static RequestHandler defaultInstance;

    public abstract void handle(final JsonReader reader) throws IOException;
}
