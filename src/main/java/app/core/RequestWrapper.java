/*
 * Contract for wrapping a sink into a request and a source into a response, each with a
 * compression flag.
 */
package app.core;

public interface RequestWrapper {

    WrappedRequest wrapRequest(BufferedSink bufferedSink, boolean compressionEnabled);

    WrappedResponse wrapResponse(BufferedSource bufferedSource, boolean compressionEnabled);

}
