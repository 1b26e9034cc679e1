/*
 * Creates a TypeAdapter for the type in a TypeToken, given a Gson instance.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public interface AdapterFactory {

    <T> TypeAdapter<T> createAdapter(Gson gson, TypeToken<T> type);
}
