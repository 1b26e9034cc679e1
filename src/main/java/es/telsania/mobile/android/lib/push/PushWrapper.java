package es.telsania.mobile.android.lib.push;

import android.app.Application;

import es.telsania.app.lib.push.PushManagerImpl;
import es.telsania.app.lib.push.model.ListaMensajes;
import es.telsania.app.lib.push.model.Mensaje;
import es.telsania.app.lib.push.model.autorizacion.ClavesAutorizacion;
import es.telsania.app.lib.push.model.autorizacion.DatosEncriptacion;
import es.telsania.mobile.android.lib.push.loauth.LOAuthClient;
import es.telsania.mobile.android.lib.push.loauth.model.DatosUsuarioKey;
import es.telsania.mobile.android.lib.push.loauth.model.DatosUsuarioResponse;
import es.telsania.mobile.android.lib.push.model.PushMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.subjects.PublishSubject;
import rx.subjects.Subject;
import rx.subjects.SerializedSubject;
import es.telsania.app.lib.push.exception.PushTokenExpiredException;
import org.slf4j.LoggerFactory;
import org.slf4j.Logger;
import app.core.RegisterCallback;
import app.core.StringDecoder;
import rx.Observable;
import rx.Subscriber;
import es.telsania.app.lib.push.PushManager;
import es.telsania.app.lib.push.exception.PushException;

public class PushWrapper {

    private final static int MAX_MESSAGES_PER_PAGE = 15;

    private final Logger _logger;
    private final PushMessageCollection _messageCollection;
    private final LOAuthClient _authClient;
    private final PushManager _pushManager;
    private final Application _application;

    private final List<PushMessage> _cachePushMessages;

    private int _currentPage;
    private boolean _hasMoreData;

    @Inject
    public PushWrapper(Application application, LOAuthClient authClient, PushManager pushManager) {
        _logger = LoggerFactory.getLogger(getClass());
        _cachePushMessages = new ArrayList<>();

        _application = application;
        _pushManager = pushManager;
        _authClient = authClient;
        _messageCollection = new PushMessageCollection(_cachePushMessages, this);
    }

    public PushManager getPushManager() {
        return _pushManager;
    }

    /**
     * Access to an object that represents the current collection of user messages.
     *
     * @return An object observable that represents the collection of Push messages.
     */
    public PushMessageCollection messages() {
        return _messageCollection;
    }

    /**
     * Access to an object that represents the current login status.
     *
     * @return An object observable that represents the login status.
     */
    public Observable<DatosUsuarioResponse> login(String username, String password) {
        return _authClient.loginDatosUsuarioAsync(username, password, false, buildDatosUsuario());
    }

    private List<String> buildDatosUsuario() {
        List<String> datos = new ArrayList<>();
        datos.add(DatosUsuarioKey.linkFlagNivelCompleto.name());
        datos.add(DatosUsuarioKey.linkIndica.name());
        return datos;
    }

    /**
     * Access to an object that represents the current carpeta status.
     *
     * @return An object observable that represents the login status.
     */
    public Observable<DatosUsuarioResponse> carpeta(String carpeta) {
        return _authClient.carpetaDatosUsuarioAsync(carpeta, buildDatosUsuario());
    }

    public Observable<Void> logout() {
        return _authClient.logoutAsync();
    }

    /**
     * Creates a task that initiates the authorization.
     *
     * @return An observable object of type DatosEncriptacion response from the server.
     */
    public Observable<DatosEncriptacion> iniciarAutorizacion() {
        return Observable.create(new Observable.OnSubscribe<DatosEncriptacion>() {
            @Override
            public void call(final Subscriber<? super DatosEncriptacion> subscriber) {
                try {
                    subscriber.onNext(_pushManager.startAuthorizationForLO());
                    subscriber.onCompleted();
                } catch (PushException e) {
                    subscriber.onError(e);
                } catch (Exception e) {
                    subscriber.onError(new Exception());
                }
            }
        });
    }

    /**
     * Creates a task to process the authorization.
     *
     * @param values Array with the authorization codes.
     * @return An observable object of type Boolean response from the server.
     * @throws Exception If values is null or empty.
     */
    public Observable<Boolean> procesarAutorizacion(final String[] values) throws Exception {
        if (values != null && values.length > 0) {
            return Observable.create(new Observable.OnSubscribe<Boolean>() {
                @Override
                public void call(final Subscriber<? super Boolean> subscriber) {
                    try {
                        ClavesAutorizacion clavesAutorizacion = new ClavesAutorizacion();
                        clavesAutorizacion.setCodigo(Arrays.asList(values));

                        subscriber.onNext(_pushManager.processAuthorizationForLO(clavesAutorizacion));
                        subscriber.onCompleted();
                    } catch (PushException e) {
                        subscriber.onError(e);
                    } catch (Exception e) {
                        subscriber.onError(new Exception());
                    }
                }
            });
        } else {
            throw new Exception();
        }
    }

    /**
     * Performs the registration of the device on the push server.
     * <p>
     * This method is asynchronous and needs a RegisterCallback object to know when the
     * registration was finished.
     *
     * @param registerID The registration id of the device.
     * @param token      An optional token; null is treated as empty.
     * @param callback   Represents the callback that will be executed when the registration
     *                   was finished.
     */
    public void registrarTerminal(String registerID, String token, RegisterCallback callback) {
        if (token == null) token = "";
        String keyToRegister = registerID.length() > 0 ? registerID : null;
        if (registerID.length() > 0 && token.length() > 0) {
            keyToRegister = String.format(decryptString(new char[]{}).intern(), registerID, token);
        }
        _pushManager.registerDeviceAsync(_application.getApplicationContext(), keyToRegister, callback);
    }

    /**
     * Access to an object that represents the current collection of user messages.
     *
     * @return An object observable that represents the collection of Push messages.
     */
    public Observable<PushMessage> getMessages() {
        messages().sendState(messages().getCurrentState());

        if (messages().getCurrentState() != PushMessageCollection.PushState.Ready) {
            return Observable.from(_cachePushMessages);
        }

        // Clean the push messages cache
        _cachePushMessages.clear();

        _currentPage = 1;
        _hasMoreData = true;

        return getNextMessages();
    }

    /**
     * Performs a request for the next page of the list of messages from the remote server.
     */
    public Observable<PushMessage> getNextMessages() {
        return Observable.create(new Observable.OnSubscribe<PushMessage>() {
            @Override
            public void call(final Subscriber<? super PushMessage> subscriber) {
                try {
                    List<PushMessage> messages = loadMessagePage();
                    for (PushMessage message : messages) {
                        subscriber.onNext(message);
                    }
                    subscriber.onCompleted();
                } catch (PushTokenExpiredException tokenExpiredException) {
                    // The expiry is reported on the state bus; the stream ends with no messages.
                    tokenExpiredException();
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    private synchronized List<PushMessage> loadMessagePage() throws PushException {
        List<PushMessage> messages = new ArrayList<>();
        try {
            ListaMensajes result = _pushManager.listContentsFrom(new Date(0l), new Date(), MAX_MESSAGES_PER_PAGE, _currentPage++);
            if (result != null) {
                _hasMoreData = result.isMasMensajes();
                if (result.getMensajes().size() > 0) {
                    for (Mensaje mensaje : result.getMensajes()) {
                        String theAsunto = mensaje.getAsunto() == null || mensaje.getAsunto().length() <= 0 ? mensaje.getTextoPublico() : mensaje.getAsunto();
                        PushMessage pushMessage = new PushMessage(mensaje.getIdMensaje(), mensaje.getFechaAlta(), theAsunto, mensaje.getTextoPrivado(), mensaje.isLeido());
                        messages.add(pushMessage);
                        _cachePushMessages.add(pushMessage);
                    }
                }
            }
        } catch (PushException uff) {
            _logger.error(decryptString(new char[]{}).intern(), uff);
            throw uff;
        }
        return messages;
    }

    public Observable<Void> unregister() {
        final Subject<Void, Void> unregisterFinish = new SerializedSubject<>(PublishSubject.<Void>create());
        _pushManager.unregisterDeviceAsync(new RegisterCallback() {
            @Override
            public void onFinished(PushManagerImpl.PushOperation operation, boolean success,
                                   Exception e) {
                if (success) {
                    _pushManager.setDeviceRegisteredForPush(false);
                    unregisterFinish.onCompleted();
                    PushWrapper.this.messages().resetCountOfUnreadMessages();
                    // Clean the cache of the push messages
                    _cachePushMessages.clear();
                } else {
                    unregisterFinish.onError(e);
                }
            }
        });
        return unregisterFinish;
    }

    public Observable<Void> updateRegister(String username) {
        final Subject<Void, Void> updateRegisterFinish = new SerializedSubject<>(PublishSubject.<Void>create());
        _pushManager.updateRegisterAsync(username, new RegisterCallback() {
            @Override
            public void onFinished(PushManagerImpl.PushOperation operation,
                                   boolean success, Exception e) {
                if (success) {
                    updateRegisterFinish.onCompleted();
                } else {
                    _pushManager.setDeviceRegisteredForPush(false);
                    updateRegisterFinish.onError(e);
                }
            }
        });
        return updateRegisterFinish;
    }

    public boolean isDeviceRegisteredForPush() {
        return _pushManager.isDeviceRegisteredForPush();
    }

    public boolean hasMoreData() {
        return _hasMoreData;
    }

    void tokenExpiredException() {
        clear();
        _messageCollection.sendState(PushMessageCollection.PushState.TokenExpiredError);
    }

    /**
     * Clears all cache and resets internal state.
     */
    public void clear() {
        _messageCollection.clear();
        _cachePushMessages.clear();
    }

    public void initRetrofitServiceAdapterLOAuthAndPushLibrary(String endPoint) {
        _authClient.initRetrofitServiceAdapter(endPoint);
        _pushManager.initRetrofitServiceAdapter(endPoint);
    }

    private static long decodeKey = -8417887114011410155L;

    private static String decryptString(char[] data) {
        int i;
        char[] charArray = StringDecoder.decode(decodeKey, data);

        // Characters after the first four are unmasked with one of the first four and their offset
        for (i = 4; i < charArray.length; i++)
            charArray[i] ^= charArray[i % 4] ^ ((i - 4) * decodeKey);

        return new String(charArray, 4, charArray.length - 4);
    }
}
