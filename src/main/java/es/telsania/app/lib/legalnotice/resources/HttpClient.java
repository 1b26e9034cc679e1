/*
 * Downloads the body of a URL as bytes on a worker thread while the calling thread waits on a
 * latch with a timeout. Any non-2xx status, connection failure or timeout becomes an
 * HttpClientException. getContentAsByteArray creates a fresh Requester for each call.
 * Requester.request resets its fields, starts a thread that runs doConnect and reads the response
 * into those fields, then handleResult turns the recorded status into a return value or an
 * exception. doConnect sets timeouts and JSON headers, optionally writes a body, follows 3xx
 * redirects itself unless they leave HTTPS, and on HTTPS installs a hostname verifier with an
 * extra certificate check when LegalNoticeManagerImpl.proEnvironment is set.
 */
package es.telsania.app.lib.legalnotice.resources;

import android.util.Log;

import es.telsania.app.lib.legalnotice.LegalNoticeManagerImpl;
import es.telsania.app.lib.legalnotice.util.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

/**
 * Http client helper
 * 
 */
public class HttpClient {

    /**
     * These constants are used only by the hostname verifier in doConnect. CHECK_1 is a required
     * host name suffix, and CHECK_2 and CHECK_3 are the accepted String.hashCode values of the
     * last peer certificate's signature rendered in hex.
     */
    private static final String CHECK_1 = "service.example";
    private static final int CHECK_2 = -563931338;
    private static final int CHECK_3 = 1695501693;

    /**
     * Passed as maxRetries to doConnect for the first connection and again for each followed
     * redirect; doConnect retries a failed body write only while this value is above zero.
     */
    public static final int CONNECTION_MAX_RETRIES = 3;
    /**
     * Mutable at runtime and read in two places: as the time request waits on the latch, and,
     * multiplied by 1000, as the connection read timeout, so one value governs both limits.
     */
    public static int requestLoopTimeoutSeconds = 30;
    /**
     * Applies to connecting only. The read timeout is taken from requestLoopTimeoutSeconds.
     */
    private static final int CONNECTION_TIME_OUT_MILLIS = 30000;

    /**
     * Thrown for every failed request. When handleResult builds it for an HTTP error status, it
     * also carries the status as a string, the response content type and the response body decoded
     * as UTF-8, so callers can inspect server error payloads.
     */
    public static class HttpClientException extends Exception {

        private static final long serialVersionUID = 1L;

        private String errorCode;
        private String responseContentType;
        private String responseBody;

        public HttpClientException() {

            super();
        }

        public HttpClientException(String group) {
            super(group);
        }

        public HttpClientException(String group, Throwable throwable) {
            super(group, throwable);
        }

        public HttpClientException(Throwable throwable) {
            super(throwable);
        }

        /**
         * Sets both the exception message (group) and errorCode; handleResult uses "UNEXPECTED" as
         * the errorCode for failures that have no HTTP status.
         */
        public HttpClientException(String errorCode, String group) {
            super(group);
            this.errorCode = errorCode;
        }

        public String getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(String errorCode) {
            this.errorCode = errorCode;
        }

        public String getResponseContentType() {
            return responseContentType;
        }

        public void setResponseContentType(String responseContentType) {
            this.responseContentType = responseContentType;
        }

        public String getResponseBody() {
            return responseBody;
        }

        public void setResponseBody(String responseBody) {
            this.responseBody = responseBody;
        }

    }

    /**
     * Holds the state of one request. request fills these fields from the worker thread, and
     * handleResult reads them after the latch is released, so two overlapping request calls on one
     * instance would overwrite each other's results.
     */
    static class Requester {

        /**
         * 0 means success, 999 means a connection failure, timeout or interruption, and any other
         * value is the non-2xx HTTP status recorded by the worker thread.
         */
        int requestExceptionStatus;
        /**
         * Released by the worker thread in its finally block whatever the outcome, which is what
         * lets request wait for completion.
         */
        CountDownLatch synchronousRequestLatch;
        byte[] responseBody = null;
        int responseCode;
        String responseMessage;
        String responseContentType;

        private Requester() {
        }

        /**
         * Returns null without any network access for a null or empty url. Otherwise it returns
         * the body of a 2xx response (an empty array for an empty body) or throws
         * HttpClientException.
         */
        public byte[] request(String url) throws HttpClientException {


            if (url == null || url.length() == 0) {
                return null;
            }

            // RESET for every request
            responseBody = null;
            responseContentType = null;
            responseMessage = null;
            responseCode = -1;

            requestExceptionStatus = 0;
            // A new latch is created per call, so a latch already at zero from an earlier request
            // cannot let await return before this request finishes.
            synchronousRequestLatch = new CountDownLatch(1);
            final String urlToCall = url;
            Thread thread = new Thread(){
                public void run() {
                    HttpURLConnection conn = null;
                    InputStream instream = null;
                    boolean responseInErrorStream = false;
                    try {
                        // doConnect has already followed any allowed redirects, so the status read
                        // here belongs to the final connection.
                        conn = doConnect(urlToCall, null, CONNECTION_MAX_RETRIES);

                        responseCode = conn.getResponseCode();
                        responseMessage = conn.getResponseMessage();
                        responseContentType = conn.getContentType();
                        Logger.d("LEGAL", "request result: " + responseCode + "-" + responseMessage);

                        try {
                            // Only 2xx bodies come from getInputStream. Everything else is read
                            // from the error stream, including a 3xx that is not followed.
                            if (responseCode >= HttpURLConnection.HTTP_OK && responseCode < HttpURLConnection.HTTP_MULT_CHOICE) {
                                instream = conn.getInputStream();

                            } else {
                                responseInErrorStream = true;
                                instream = conn.getErrorStream();
                                // A connection may have no error stream, for example when the
                                // server sent no body; substituting an empty stream keeps the read
                                // loop uniform and yields a zero-length body.
                                if (instream == null) {
                                    instream = new ByteArrayInputStream(new byte[0]);
                                }
                            }

                            byte[] buffer = new byte[1024];
                            BufferedInputStream in = new BufferedInputStream(instream);
                            ByteArrayOutputStream b = new ByteArrayOutputStream();
                            int len = 0;
                            // Reads in 1 KB chunks until end of stream; a 2500-byte body takes
                            // reads of 1024, 1024 and 452 bytes.
                            while ((len = in.read(buffer)) != -1) {
                                b.write(buffer, 0, len);
                            }

                            responseBody = b.toByteArray();
                            Logger.d("LEGAL", "request: response body: " + responseBody.length);

                        } catch (FileNotFoundException e) {
                            // error stream was expected => continue
                            Log.d("LEGAL", "request: empty response body");

                        } finally {
                            if (instream != null) {
                                try {
                                    instream.close();
                                } catch (IOException e2) {
                                    // cannot close IS exception => continue
                                }
                            }
                        }

                        // A 3xx that doConnect did not follow, or any 4xx or 5xx, is recorded as
                        // the status. For example, a 404 sets requestExceptionStatus to 404, which
                        // handleResult turns into an exception carrying the error body.
                        if (responseInErrorStream
                                || (responseCode < HttpURLConnection.HTTP_OK  || responseCode >= HttpURLConnection.HTTP_MULT_CHOICE)) {
                            requestExceptionStatus = responseCode;
                        }

                    } catch (Exception e) {

                        // Maps Unexpected Exception to 999 code;
                        requestExceptionStatus = 999;
                        Logger.w("LEGAL", "Request failed: " + e.toString(), e);

                    } finally {

                        if (conn != null) {
                            conn.disconnect();
                        }
                        // Counting down in finally releases the waiting caller even when doConnect
                        // or the read throws.
                        try {
                            synchronousRequestLatch.countDown();
                        } catch (Exception e2) {
                            // esto nunca ocurrira
                        }
                    }
                }
            };
            thread.start();

            try {
                // If the worker has not finished within requestLoopTimeoutSeconds, it is
                // interrupted and the call fails as UNEXPECTED; the connection is still closed
                // only by the worker's own finally block.
                if (!synchronousRequestLatch.await(requestLoopTimeoutSeconds, TimeUnit.SECONDS)) {
                    if (thread.isAlive()){
                        thread.interrupt();
                    }
                    requestExceptionStatus = 999;
                    Logger.d("LEGAL", "Timeout request: " + url);
                    throw new HttpClientException("UNEXPECTED",
                            "Unexpected exception making request. See logs.");
                }
            } catch (InterruptedException ie) {
                // Interruption of the waiting caller is reported the same way as a timeout.
                if (thread.isAlive()){
                    thread.interrupt();
                }
                requestExceptionStatus = 999;
                Logger.d("LEGAL", "Interrupted: " + ie.getMessage());
                throw new HttpClientException("UNEXPECTED",
                        "Unexpected exception making request. See logs.");
            }

            return handleResult();
        }

        /**
         * Turns the recorded state into a result. Status 0 returns responseBody, and 999 throws a
         * generic UNEXPECTED exception. Any HTTP status throws an exception whose message is the
         * status message and whose errorCode is the status as text, for example "503".
         */
        private byte[] handleResult() throws HttpClientException {
            try {
                if (requestExceptionStatus != 0) {

                    HttpClientException hcEx = null;
                    switch (requestExceptionStatus) {
                        case 999: {
                            hcEx = new HttpClientException("UNEXPECTED",
                                    "Unexpected exception making request. See logs.");
                        }
                        break;

                        default: {
                            hcEx = new HttpClientException("" + responseCode,
                                    responseMessage);
                            hcEx.setErrorCode("" + responseCode);
                            // If no body was read and responseBody is still null, this decoding
                            // throws, and the catch below replaces the HTTP error with the generic
                            // parse exception whose errorCode is empty.
                            hcEx.setResponseBody(new String(responseBody, "UTF-8"));
                            hcEx.setResponseContentType(responseContentType);
                        }
                    }
                    throw hcEx;
                }

                return responseBody;

            } catch (HttpClientException http_e) {
                // Rethrown unchanged, so the catch-all below wraps only other failures such as the
                // UTF-8 decoding.
                throw http_e;

            } catch (Exception e) {
                Logger.w("LEGAL", "Request failed: " + e.toString(), e);

                throw new HttpClientException("",
                        "Unexpected exception parsing response. See logs.");
            }
        }

        /**
         * Opens and configures a connection to aURL and, when body is non-null, writes it as UTF-8
         * JSON. It returns a connection whose status has already been read. 3xx responses with a
         * Location header are followed by a recursive call unless the hop would leave HTTPS.
         */
        final HttpURLConnection doConnect(String aURL, String body, int maxRetries) throws IOException {

            Logger.d("LEGAL", "request: " + aURL);
            URL url;
            HttpURLConnection conn = null;

            url = new URL(aURL);
            conn = (HttpURLConnection) url.openConnection();

            if (conn instanceof HttpsURLConnection) {
                final HttpsURLConnection httpsCon = (HttpsURLConnection) conn;
                // The platform default check runs first. The extra checks run only when it passes
                // and the production flag is on, and an unverified peer yields false.
                httpsCon.setHostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String s, SSLSession ssl) {

                        try {
                            boolean isOk = HttpsURLConnection.getDefaultHostnameVerifier().verify(s, ssl);

                            // Security verifications. Only for pro environment
                            if (isOk && LegalNoticeManagerImpl.proEnvironment) {

                                Certificate[] certificates = ssl.getPeerCertificates();
                                Certificate certificate = null;
                                int j = 0;

                                for (j = 0; j < certificates.length; j++) {
                                    certificate = certificates[j];
                                    new BigInteger(((X509Certificate) certificate).getSignature()).toString(16);
                                }

                                // Only the last certificate in the peer chain is compared; its
                                // signature bytes are read as a signed BigInteger and rendered in
                                // base 16 before hashing.
                                certificate = certificates[certificates.length - 1];

                                BigInteger bi = new BigInteger(((X509Certificate) certificate).getSignature());
                                String certHexDigits = bi.toString(16);

                                // Both conditions are required: the host name must end with
                                // CHECK_1, and the hex signature's hashCode must equal one of the
                                // two accepted values; otherwise verification fails.
                                isOk = s.endsWith(CHECK_1) && (CHECK_2 == certHexDigits.hashCode() || CHECK_3 == certHexDigits.hashCode());
                            }
                            return isOk;

                        } catch (SSLPeerUnverifiedException vue) {
                            Logger.w("LEGAL", "Verify: " + vue.getMessage());

                            return false;
                        }
                    }
                });

            }

            conn.setDoInput(true);
            conn.setConnectTimeout(CONNECTION_TIME_OUT_MILLIS);
            // The read timeout in milliseconds comes from the same seconds value that request
            // waits on; 30 s gives 30000 ms.
            conn.setReadTimeout(requestLoopTimeoutSeconds * 1000);
            conn.setAllowUserInteraction(false);
            conn.setRequestProperty("Accept", "application/json");
            conn.setRequestProperty("Connection", "Keep-alive");
            // Automatic redirects are disabled so the redirect handling at the end of this method
            // can check the target scheme before following.
            conn.setInstanceFollowRedirects(false);

            if (body != null) {
                conn.setDoOutput(true);
                conn.setInstanceFollowRedirects(false);
                conn.setRequestProperty("Content-Type", "application/json");
                int streamSize;
                InputStream is = null;
                OutputStream os = null;
                try {
                    os = new BufferedOutputStream(conn.getOutputStream());

                    byte[] buffer = new byte[1024];
                    is = new ByteArrayInputStream(body.getBytes("UTF-8"));
                    while ((streamSize = is.read(buffer)) != -1) {
                        os.write(buffer, 0, streamSize);
                    }

                } catch (EOFException e) {
                    // An EOFException while writing discards this connection and calls doConnect
                    // again with the same URL, body and retry count; it is rethrown only when
                    // maxRetries is zero or below.
                    if (maxRetries > 0) {
                        conn.disconnect();
                        return doConnect(aURL, body, maxRetries);
                    } else {
                        throw e;
                    }

                } finally {
                    if (os != null) {
                        os.flush();
                        os.close();
                    }
                }
            }

            // getResponseCode is attempted twice, and an IOException on the second try propagates.
            // The value goes into the Requester field responseCode, which request overwrites right
            // after.
            try {
                responseCode = conn.getResponseCode();
            } catch (IOException e) {
                responseCode = conn.getResponseCode();
            }

            // Statuses below 300 or at 400 and above are returned as they are; for example, 200
            // and 404 both return here.
            if (responseCode < HttpURLConnection.HTTP_MULT_CHOICE
                    || responseCode >= HttpURLConnection.HTTP_BAD_REQUEST) {
                return conn;
            } else {
                String location = conn.getHeaderField("Location");
                if (location != null) {
                    if (conn instanceof HttpsURLConnection && !location.regionMatches(true, 0, "https:", 0, 6)) {
                        return conn;
                    }
                    conn.disconnect();
                    // The old connection is closed before recursing, and the retry budget starts
                    // again at CONNECTION_MAX_RETRIES for the new URL.
                    return doConnect(location, body, CONNECTION_MAX_RETRIES);
                }

                return conn;
            }
        }

    }

    /**
     * A new Requester per call means concurrent callers never share response state; the calling
     * thread blocks for up to requestLoopTimeoutSeconds.
     */
    public static byte[] getContentAsByteArray(String url) throws HttpClientException {
        Requester requester = new Requester();
        byte[] content = requester.request(url);
        return content;
    }

}
