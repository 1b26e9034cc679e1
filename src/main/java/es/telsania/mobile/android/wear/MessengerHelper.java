/*
 * Wraps a Google Play services client that talks to a paired Wear device and sends tagged messages
 * to it. The constructor starts an asynchronous connection, and onConnected looks up a target node
 * in the background. The public sendMessage overloads turn an object, string or nothing into a
 * byte payload. All of them end in the four-argument sendMessage, which starts one worker thread
 * per message. That thread resolves the node if needed, sends the event, and maps failures to a
 * ConnectionStatus. The shared _node field links the connect callbacks and the sending threads.
 */
package es.telsania.mobile.android.wear;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableStatusCodes;
import com.google.gson.Gson;

/**
 * Com.google.android.gms.wearable Api Messages helper.
 */
public class MessengerHelper implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    //Constantes para el identificador de mensaje
    public static final String MSG_GET_CENTROS_DATA = "GET_CENTROS_DATA";
    /**
     * Request ids are paired with their response ids, for example GET_VP_DATA with
     * MSG_RESPONSE_VP_DATA; the EVENT_ ids carry no reply.
     */
    public static final String MSG_RESPONSE_CENTROS_DATA = "MSG_RESPONSE_CENTROS_DATA";
    public static final String MSG_GET_VP_DATA = "GET_VP_DATA";
    public static final String MSG_RESPONSE_VP_DATA = "MSG_RESPONSE_VP_DATA";
    public static final String MSG_MAKE_PHONE_CALL = "MAKE_PHONE_CALL";
    public static final String MSG_RESPONSE_ERROR = "MSG_RESPONSE_ERROR";
    public static final String MSG_EVENT_LO_EXIT = "EVENT_LO_EXIT";
    public static final String MSG_EVENT_VP_ENABLED = "EVENT_VP_ENABLED";
    public static final String MSG_EVENT_VP_DISABLED = "EVENT_VP_DISABLED";
    public static final String MSG_EVENT_CONNECTIVITY_ENABLED = "EVENT_CONNECTIVITY_ENABLED";

    /**
     * Joins the message id and request id into the path sent to the node, e.g. "GET_VP_DATA--42".
     */
    public static final String EVENT_SEPARATOR = "--";


    //Google Api Client instance and callbacks listener
    private GoogleApiClient _googleApiClient;
    /**
     * Assigned only by the two-argument constructor, after connect() has already been called.
     */
    private ConnectionStateListener _connectionStateCallbacks;

    /**
     * Written by resolveNode and read without synchronization by each MessageSender thread; null
     * until a node list has been received.
     */
    private Node _node; // the connected device to send the message to

    public interface ConnectionStateListener {
    }

    /**
     * Constructor
     * @param context parent context, where to use the service
     */
    public MessengerHelper(Context context) {
        try {
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(context);
            _googleApiClient = builder
                    .addApi(Wearable.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this).build();
            // connect() returns at once; the outcome arrives later through onConnected or
            // onConnectionFailed.
            _googleApiClient.connect();
        } catch (Exception ex) {
            throw ex;
        }
    }

    public MessengerHelper(Context context, ConnectionStateListener callbacks) {
        this(context);
        _connectionStateCallbacks = callbacks;
    }

    public void sendMessage(String message, long requestId){
        // The byte[] cast picks the private payload overload, so the message goes out with no data
        // and waits for a node.
        sendMessage(message, requestId, (byte[]) null);
    }

    /**
     * The object is serialized to JSON with Gson and sent through the String overload.
     */
    public <T> void sendMessage(String message, long requestId, T object){
        Gson gson = new Gson();
        sendMessage(message, requestId, gson.toJson(object));
    }

    public void sendMessage(String message, long requestId, String data){
        byte[] stringAsBytes;
        if (data != null) {
            // Encodes with the platform default charset; a null string gives a null payload
            // instead of an exception.
            stringAsBytes = data.getBytes();
        }
        else {
            stringAsBytes = null;
        }
        sendMessage(message, requestId, stringAsBytes);
    }

    private void sendMessage(String message, long requestId, byte[] payload){
        sendMessage(message, requestId, payload, true);
    }

    public void sendMessage(String message){
        // Without a request id the event suffix is 0, e.g. "MAKE_PHONE_CALL--0".
        sendMessage(message, (byte[]) null);
    }

    public <T> void sendMessage(String message, T object){
        Gson gson = new Gson();
        sendMessage(message, gson.toJson(object));
    }

    public void sendMessage(String message, String data){
        // Unlike the request-id variant, data is dereferenced directly here, so it must be
        // non-null.
        sendMessage(message, data.getBytes());
    }

    private void sendMessage(String message, byte[] payload){
        sendMessage(message, 0, payload, false);
    }

    /**
     * Sends a generic message through the connected device
     * @param message the message id
     * @param payload the in-message data
     */
    private void sendMessage(String message, long requestId, byte[] payload, boolean waitForConnection){
        // Prints a string rebuilt by decodeString from table offsets 0 to 10 on every send.
        System.out.println(decodeString(0, '\0', 11).intern());

        // Holds copies of the arguments so that each send runs independently on its own thread and
        // receives its own send result.
        final class MessageSender implements Runnable, ResultCallback {

            private MessengerHelper messenger;
            private long requestId;
            private String message;
            private byte[] payload;

            MessageSender(MessengerHelper _messenger, String _message, long _requestId, byte[] _payload) {
                messenger = _messenger;
                message = _message;
                requestId = _requestId;
                payload = _payload;
            }

            @Override
            public final void run() {
                String event = message + EVENT_SEPARATOR + requestId;

                // Each send thread that sees no node blocks on await() until the connected-node
                // list returns, then stores the last node in it.
                if(messenger._node == null) {
                    System.out.println("busca nodo");
                    NodeApi.GetConnectedNodesResult result = Wearable.NodeApi.getConnectedNodes(messenger._googleApiClient).await();
                    messenger.resolveNode(result);
                }

                // isConnected also checks that the node lookup found something, so an empty node
                // list ends here as SERVICE_NOT_CONNECTED.
                if (messenger.isConnected()) {
                    System.out.println("Envía evento: " + event);
                    Wearable.MessageApi.sendMessage(messenger._googleApiClient, messenger._node.getId(), event, payload)
                            .setResultCallback(MessageSender.this);
                } else {
                    messenger.onConnectionFailed(ConnectionStatus.SERVICE_NOT_CONNECTED);
                }

            }

            @Override
            public final void onResult(Result result) {
                // The cast holds because this callback is only registered on a
                // MessageApi.sendMessage result.
                MessageApi.SendMessageResult sendMessageResult = (MessageApi.SendMessageResult) result;

                if (!sendMessageResult.getStatus().isSuccess()) {
                    System.out.println("Failed to send message with status code: "
                            + sendMessageResult.getStatus().getStatusCode());
                    // Only two status codes count as a lost target node; every other failure code
                    // becomes CONNECTION_FAILED_OTHER, and a successful send reports nothing.
                    switch (sendMessageResult.getStatus().getStatusCode()) {
                        case WearableStatusCodes.TARGET_NODE_NOT_CONNECTED:
                        case WearableStatusCodes.INVALID_TARGET_NODE:
                            messenger.onConnectionFailed(ConnectionStatus.NODE_NOT_CONNECTED);
                            break;
                        default:
                            messenger.onConnectionFailed(ConnectionStatus.CONNECTION_FAILED_OTHER);
                            break;
                    }
                }
            }
        }
        // A new thread per message keeps the blocking await in run off the caller's thread.
        Thread messageSender = new Thread(new MessageSender(this, message, requestId, payload));
        messageSender.start();
    }

    public boolean isConnected() {
        // All three conditions are needed; a connected client with no resolved node still counts
        // as not connected.
        return _node != null && _googleApiClient != null && _googleApiClient.isConnected();
    }


    /**
     * Non-blocking counterpart of the lookup in run, used from onConnected; the result arrives
     * through the callback.
     */
    private void resolveNode() {
        PendingResult<NodeApi.GetConnectedNodesResult> pendingResult =
                Wearable.NodeApi.getConnectedNodes(_googleApiClient);
        pendingResult.setResultCallback(new ResultCallback<NodeApi.GetConnectedNodesResult>() {
            @Override
            public void onResult(NodeApi.GetConnectedNodesResult nodes) {
                resolveNode(nodes);
            }
        });
    }

    private void resolveNode(final NodeApi.GetConnectedNodesResult nodes) {
        // Each node overwrites the previous one, so with nodes [A, B] _node ends as B; an empty
        // list leaves _node unchanged.
        for (Node node : nodes.getNodes()) {
            _node = node;
        }
        if (_node != null) {
            // The prefix comes from table offsets 11 to 21.
            System.out.println(decodeString(11, '\ud9bd', 11).intern() + _node.getDisplayName());
        }
    }


    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Uses table offsets 22 to 32; the node lookup below finishes asynchronously after this
        // method returns.
        System.out.println(decodeString(22, '\0', 11).intern());
        resolveNode();
        onConnectionFailed(ConnectionStatus.NODE_NOT_CONNECTED);
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Uses table offsets 33 to 53 and otherwise ignores the suspension cause.
        System.out.println(decodeString(33, '\u9f68', 21).intern());
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        System.out.println(decodeString(54, '\uc950', 20).intern() + connectionResult.toString());
        // The six service-level codes become CONNECTION_FAILED_SERVICE and any other code becomes
        // CONNECTION_FAILED_OTHER.
        switch (connectionResult.getErrorCode()) {
            case ConnectionResult.SERVICE_MISSING:
            case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
            case ConnectionResult.SERVICE_DISABLED:
            case ConnectionResult.SERVICE_INVALID:
            case ConnectionResult.SERVICE_UPDATING:
            case ConnectionResult.SERVICE_MISSING_PERMISSION:
                onConnectionFailed(ConnectionStatus.CONNECTION_FAILED_SERVICE);
                break;
            default:
                onConnectionFailed(ConnectionStatus.CONNECTION_FAILED_OTHER);
                break;
        }
    }

    /**
     * Coarse failure kinds passed to the private onConnectionFailed by send threads and connection
     * callbacks.
     */
    public enum ConnectionStatus {
        NODE_NOT_CONNECTED,
        CONNECTION_FAILED_SERVICE,
        CONNECTION_FAILED_OTHER,
        SERVICE_NOT_CONNECTED
    }

    private void onConnectionFailed(ConnectionStatus result) {
        // No listener is notified of the failure.
    }

    //Unicode Obfuscation methods and vars
    private static char[] RESTRICTED_VALUES = {'s', '\uffae', '\ufff8', '\uff05', '\uff61', '\ufe92', '\ufeb1', '\ufefe', '\ufe39',
            '\ufe44', '\ufd8b', '\ud9d3', '\u2619', '\u264f', '\u26b9', '\u26b1', '\u2724', '\u271e', '\u275d',
            '\u2780', '\u27a4', '\u2473', 'o', '\uffa5', '\uffd5', '\uff0e', '\uff42', '\ufe99', '\ufea7', '\ufeee',
            '\ufe2c', '\ufe46', '\ufd8a', '\u9f07', '\u60cd', '\u60bd', '\u6066', '\u602a', '\u61f1', '\u61cf',
            '\u6186', '\u6144', '\u6122', '\u62e9', '\u62bf', '\u62bf', '\u6252', '\u6201', '\u63fd', '\u63bd',
            '\u637d', '\u634a', '\u631c', '\u64d0', '\uc93f', '\u36f5', '\u3685', '\u365e', '\u3612', '\u37c9',
            '\u37f7', '\u37be', '\u377c', '\u371a', '\u34d1', '\u3487', '\u3492', '\u347e', '\u3423', '\u35d9',
            '\u3585', '\u354f', '\u352c', '\u3561'};
    /**
     * Mixed into every decoded character; changing it changes every string that decodeString
     * produces.
     */
    private static long uniquevalue = 4047753098757341131L;

    /**
     * The five callers use offsets 0, 11, 22, 33 and 54 with lengths 11, 11, 11, 21 and 20, which
     * cover the 74-entry table exactly; start plus length past the table end throws
     * ArrayIndexOutOfBoundsException.
     */
    private static String decodeString(int start, char unique, int length){
        char[] in = new char[length];
        int i = 0;
        while(i<length){
            // Each output char is the table entry XORed with i times uniquevalue and with unique.
            // The long product may overflow, but only its low 16 bits survive the char cast, and
            // at i = 0 the mask reduces to unique alone.
            in[i] = (char)( (RESTRICTED_VALUES[start+i]) ^ (((long)i*uniquevalue) ^ (long)unique)) ;
            i++;
        }
        return new String(in);
    }

}
