/*
 * Receives a response body, whose handling may throw IOException, or a failure's IOException.
 */
package app.core;

import java.io.IOException;

public interface ResponseHandler {
    void onResponse(ResponseBody body) throws IOException;

    void onFailure(IOException e);
}
