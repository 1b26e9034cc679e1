/*
 * Loads the preview data from the remote service in a fixed chain and hands the result to a
 * DataCallback. The chain asks for the user first, then the main info, then the main account's
 * movements, and then either the card list or the main card. Each branch ends by calling logout
 * and then either onDataLoaded or onError. Calls are held back by a one-permit semaphore and by a
 * 30-second cache test on the service timestamp. The shared flags _dataRecoveryInProgress and
 * _waitingForDataRecoveryFinish tell an overlapping call to wait for the running load and then
 * reload.
 */
package es.telsania.mobile.android.newwapicon.vistaprevia;

import es.telsania.mobile.android.lib.common.rest.model.CuentaDetalleMovimientos;
import es.telsania.mobile.android.lib.common.rest.model.InfoPrincipal;
import es.telsania.mobile.android.lib.common.rest.model.ListadoTarjetas;
import es.telsania.mobile.android.lib.common.rest.model.Movimiento;
import es.telsania.mobile.android.lib.common.rest.model.TarjetaGenerica;
import es.telsania.mobile.android.lib.common.rest.model.VistaPreviaData;
import es.telsania.mobile.android.lib.push.loauth.exceptions.LOBusinessException;
import es.telsania.mobile.android.lib.push.loauth.exceptions.LOException;
import es.telsania.mobile.android.lib.push.loauth.exceptions.LOSessionExpiredException;
import es.telsania.mobile.android.lib.push.loauth.model.DatosUsuarioResponse;

import java.util.concurrent.Semaphore;

import rx.functions.Action0;
import rx.functions.Action1;
import app.core.ApiService;
import org.slf4j.LoggerFactory;
import org.slf4j.Logger;
import rx.Observable;
import app.core.ObservableCompleteSubscriber;
import app.core.ObservableSubscriber;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Fetches all remote data needed for Vista Previa.
 * Once data is obtained it is provided to the caller through a callback.
 */
public class VistaPreviaDataManager {

	// Control de la concurrencia
	private Semaphore _semaphore;
	
	// Codigo de sesion caducada
	private static final String  SESSION_EXPIRED = "410";

    /**
     * Like SESSION_EXPIRED, these status codes make the user-data error handler clear the session
     * and report LOSessionExpiredException instead of UnknownError.
     */
    private final static String ERROR_0349 = "0349";
    private final static String ERROR_0350 = "0350";
    private final static String ERROR_0351 = "0351";
    private final static String ERROR_0352 = "0352";
    private final static String ERROR_0353 = "0353";
    private final static String ERROR_0354 = "0354";
    private final static String ERROR_0355 = "0355";
    private final static String ERROR_0356 = "0356";
    private final static String ERROR_0357 = "0357";
    private final static String ERROR_0358 = "0358";
    private final static String ERROR_0359 = "0359";
    /**
     * These three are set only in the static initializer, from decode, and are checked in the same
     * session-ending test as the ERROR_ codes.
     */
    private final static String CONEXION_INCORRECTA;
    private final static String CONEXION_INCORRECTA2;
    private final static String CONEXION_INCORRECTA3;
	
	// Logger
	private final Logger _logger = LoggerFactory.getLogger(getClass());

	// Datos de Vista Previa
	private VistaPreviaData _vistaPreviaData;
	
	// En caso de que este a true se refresca la informacion y se vuelve a poner a false
	private boolean _waitingForDataRecoveryFinish = false;

	// Indica si se esta en el proceso de recuperar la informacion
	private boolean _dataRecoveryInProgress = false;

	/**
	 * Cache window in milliseconds, compared with the difference between the current time and the
	 * service's last-load timestamp.
	 */
	private static final long TIME_BETWEEN_DATA_POOLING = 30000;
	
	/**
	 * Every remote request shown goes through this service. It also stores the last-load
	 * timestamp, which loadData reads and logout writes.
	 */
	ApiService _vistaPreviaAccessManager;

	static {
		// La tabla de descifrado debe estar lista antes de descifrar las constantes
		initCipher();
		CONEXION_INCORRECTA = decode(96, '\ue844', 4).intern();
		CONEXION_INCORRECTA2 = decode(100, '\0', 4).intern();
		CONEXION_INCORRECTA3 = decode(104, '\0', 4).intern();
	}

	/**
	 * With a single permit, only one caller at a time gets past the acquire in loadData until
	 * onDataLoaded or onError gives the permit back.
	 */
	public VistaPreviaDataManager(ApiService vistaPreviaAccessManager) {
		this._vistaPreviaAccessManager = vistaPreviaAccessManager;
		this._semaphore = new Semaphore(1);
	}

	/**
	 * The cached data is served only if the last load is under 30000 ms old, no load is running,
	 * and the cached data has an InfoPrincipal. For example, a load stamped 20000 ms ago is served
	 * from the cache, while a timestamp of -1 set after an error never is. Otherwise a new chain
	 * starts, or the call is marked to reload once the running chain ends.
	 */
	public void loadData(final DataCallback dataCallback) {
		this._semaphore.acquireUninterruptibly();

		// No se cargan datos, porque se ha cargado hace menos de 30 segundos
		if ((System.currentTimeMillis() - this._vistaPreviaAccessManager.getTimestamp()) < TIME_BETWEEN_DATA_POOLING  && !this._dataRecoveryInProgress && this._vistaPreviaData != null && this._vistaPreviaData.getInfoPrincipal() != null) {
			// This path releases the semaphore through onDataLoaded and passes the existing object
			// back without any network call.
			onDataLoaded(dataCallback, _vistaPreviaData);
		}
		else {
			
			// The field is replaced by an empty VistaPreviaData, so the cache test fails until a
			// finished chain stores its own object.
			if (!this._dataRecoveryInProgress) {
				
				// Se inicia la carga
				this._logger.debug((
                   (decode(0, '\u0532', 22) + "")
                ).intern());
				
				// Se inicializan los datos de la vista previa
				this._vistaPreviaData = new VistaPreviaData(); 
				
				loadDataInternal(dataCallback);
			}
			
			// En caso de que ya se esté realizando una actualización de la información,
			// se queda a la espera para que vuelva a recuperar información
			else {
				// Only the flag is set here. The callback given to this call is not stored, and
				// logout later reloads using the callback of the chain that finishes.
				this._logger.debug((
	                   (decode(22, '\0', 27) + "")
	                ).intern());
				_waitingForDataRecoveryFinish = true;
			}
		
		}

	}
	
	/**
	 * This is the success exit for every branch of the chain. It stores the result for the next
	 * cache check and frees the permit before notifying the caller.
	 */
	final void onDataLoaded(DataCallback dataCallback, VistaPreviaData vistaPreviaData) {
		// Se guarda el nuevo VP y se notifica que se han cargado los datos
		this._vistaPreviaData = vistaPreviaData;
		this._semaphore.release();
		dataCallback.onData(vistaPreviaData);
	}
	
	/**
	 * Clearing the stored data makes the next loadData fail its cache test and fetch again.
	 */
	final void onError(DataCallback dataCallback, Throwable throwable) {
		this._vistaPreviaData = null;
		this._semaphore.release();
		dataCallback.onFailure(throwable);
	}
	
	/**
	 * Starts the chain of requests. Each remote call runs on the io scheduler and delivers its
	 * result on the Android main thread, and each next request starts from the success handler of
	 * the one before.
	 */
	private void loadDataInternal(final DataCallback dataCallback) {

		// The chain fills this local object, not the field, and passes it to onDataLoaded at the
		// end.
		final VistaPreviaData vistaPreviaData = new VistaPreviaData();
			
		// This stays true until logout clears it, and while it is true a new loadData call only
		// sets the waiting flag.
		this._dataRecoveryInProgress = true;

		 // Obteniendo los datos de usuario
		Observable<DatosUsuarioResponse> obsUser = this._vistaPreviaAccessManager.getUsuario()
                .subscribeOn(Schedulers.io())
                .observeOn (AndroidSchedulers.mainThread());

		obsUser.subscribe(new ObservableSubscriber<DatosUsuarioResponse> ((Observable<?>)(obsUser), (new Action1<Throwable>() {
            @Override
            public final void call(Throwable throwable) {
                Throwable e = throwable;
                _logger.debug("*** loadDataInternal. Error: " + e.getMessage());

                    try {
                        // RaiseException always throws, so the catch blocks below decide which
                        // error the caller sees.
                        RaiseException(e);
                    } catch (LOBusinessException e2) {
                        // Only a business exception whose status is the session code or one of the
                        // listed codes counts as a session end. Any other status, or any other
                        // exception, takes the UnknownError path with an error timestamp.
                        if (e2.getStatusCode().equals(SESSION_EXPIRED) || e2.getStatusCode().equals(CONEXION_INCORRECTA) || e2.getStatusCode().equals(CONEXION_INCORRECTA2) || e2.getStatusCode().equals(CONEXION_INCORRECTA3) ||
                                e2.getStatusCode().equals(ERROR_0349) ||
                                e2.getStatusCode().equals(ERROR_0350) ||
                                e2.getStatusCode().equals(ERROR_0351) ||
                                e2.getStatusCode().equals(ERROR_0352) ||
                                e2.getStatusCode().equals(ERROR_0353) ||
                                e2.getStatusCode().equals(ERROR_0354) ||
                                e2.getStatusCode().equals(ERROR_0355) ||
                                e2.getStatusCode().equals(ERROR_0356) ||
                                e2.getStatusCode().equals(ERROR_0357) ||
                                e2.getStatusCode().equals(ERROR_0358) ||
                                e2.getStatusCode().equals(ERROR_0359)) {
                            // The session is cleared here and logout gets false, so the timestamp
                            // is set to now even though the call fails.
                            VistaPreviaDataManager.this._vistaPreviaAccessManager.clearSession();
                            logout(false, dataCallback);
                            onError(dataCallback, new LOSessionExpiredException());
                        } else {
                            logout(true, dataCallback);
                            onError(dataCallback, new UnknownError());
                        }
                    } catch (Exception ignore) {
                        logout(true, dataCallback);
                        onError(dataCallback, new UnknownError());
                    }
            }
        }), new Action1<DatosUsuarioResponse>() {
            @Override
            public final void call(DatosUsuarioResponse usuarioResponse) {
                // Business users get back an object with no InfoPrincipal, which the cache test in
                // loadData never accepts.
                if (usuarioResponse.isUsuarioEmpresa()) {
                    // Para usuarios de empresa no se cargan mas datos
                    logout(false, dataCallback);
                    onDataLoaded(dataCallback, vistaPreviaData);
                    return;
                }

                // Obteniendo la informacion principal (INFO PRINCIPAL)
                Observable<InfoPrincipal> obsInfoPrincipal = VistaPreviaDataManager.this._vistaPreviaAccessManager.getInfoPrincipal()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                // Any failure here sets the timestamp to -1, so the next loadData call refetches.
                obsInfoPrincipal.subscribe(new ObservableSubscriber<InfoPrincipal>(
                        (Observable<?>)obsInfoPrincipal,
                        new Action1<Throwable>() {
                            @Override
                            public final void call(Throwable throwable) {
                                logout(true, dataCallback);
                                onError(dataCallback, throwable);
                            }
                        }, new Action1<InfoPrincipal>() {
                    @Override
                    public final void call(InfoPrincipal infoPrincipal) {
                        InfoPrincipal infoPrincipal1 = infoPrincipal;
                        vistaPreviaData.setInfoPrincipal(infoPrincipal1);

                        // With neither a main account nor a main card there is nothing more to
                        // fetch, and the InfoPrincipal stored above is the whole result.
                        if (!infoPrincipal1.hasCuentaPrincipal() && !infoPrincipal1.hasTarjetaPrincipal()) {
                            logout(false, dataCallback);
                            onDataLoaded(dataCallback, vistaPreviaData);
                            return;
                        }

                        // Without a main account the movements step is skipped and the chain goes
                        // straight to the card step.
                        if (!infoPrincipal1.hasCuentaPrincipal()) {
                            getInfoTarjetas(vistaPreviaData, dataCallback);
                            return;
                        }

                        // Obteniendo los movimientos de la cuenta principal (MOVIMIENTO)
                        Observable<CuentaDetalleMovimientos> obsMovimientos = VistaPreviaDataManager.this._vistaPreviaAccessManager.getMovimientos(infoPrincipal1.getCuentaPrincipal().getRefValCuenta())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                        // Movements are requested by the reference value of the main account.
                        obsMovimientos.subscribe(new ObservableSubscriber<CuentaDetalleMovimientos>(
                                (Observable<?>)obsMovimientos,
                                new Action1<Throwable>() {
                                    @Override
                                    public final void call(Throwable throwable) {
                                        logout(true, dataCallback);
                                        onError(dataCallback, throwable);
                                    }
                                }, new Action1<CuentaDetalleMovimientos>() {
                            @Override
                            public final void call(CuentaDetalleMovimientos movimiento) {
                                CuentaDetalleMovimientos movimiento2 = movimiento;
                                vistaPreviaData.setCuenta(movimiento2);
                                // At most the first three movements are kept. For example, a list
                                // of 5 gives subList(0, 3) and a list of 2 gives subList(0, 2).
                                if (movimiento2.hayMovimientos()) {
                                    java.util.List<Movimiento> movimientos = movimiento2.getListaMovimientos().getListaMovimientos().getLista();
                                    vistaPreviaData.setListaMovimientos(movimientos.subList(0, Math.min(3, movimientos.size())));
                                }
                                // The card step runs only after the account data is stored, so
                                // both parts end up in the same object.
                                getInfoTarjetas(vistaPreviaData, dataCallback);
                            }
                        }));
                    }
                }));
            }
        }));
	}
	
	/**
	 * Obtiene la informacion de tarjeta
	 */
    final void getInfoTarjetas(final VistaPreviaData vistaPreviaData, final DataCallback dataCallback) {
		// If no InfoPrincipal has been set, this returns without calling logout or a callback, so
		// the permit stays taken.
		if (vistaPreviaData.getInfoPrincipal() == null) {
            return;
        }
		// Without a main card only the card list is fetched, to record whether any card exists.
		// With a main card, that card's details are fetched.
		if (!vistaPreviaData.getInfoPrincipal().hasTarjetaPrincipal()) {
            Observable<ListadoTarjetas> obsTarjetas = VistaPreviaDataManager.this._vistaPreviaAccessManager.getTarjetas(null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            obsTarjetas.subscribe(new ObservableSubscriber<ListadoTarjetas>(
                    (Observable<?>)obsTarjetas,
                    new Action1<Throwable>() {
                        @Override
                        public final void call(final Throwable throwable) {
                            logout(true, dataCallback);
                            onError(dataCallback, throwable);

                        }
                    }, new Action1<ListadoTarjetas>() {
                        @Override
                        public final void call(final ListadoTarjetas tarjetas) {
                            // A null list is treated the same as a list with no cards.
                            if (tarjetas != null){
                                vistaPreviaData.setHasTarjetas(tarjetas.hayTarjetas());
                            }
                            else{
                                vistaPreviaData.setHasTarjetas(false);
                            }

                            logout(false, dataCallback);
                            onDataLoaded(dataCallback, vistaPreviaData);
                        }
                    }));
        }
        else
        {
		    // The card is reset so that the completion handler can tell whether the success
		    // handler stored a card.
		    vistaPreviaData.setTarjeta(null);
            Observable<TarjetaGenerica> obsTarjeta = VistaPreviaDataManager.this._vistaPreviaAccessManager.getTarjeta(vistaPreviaData.getInfoPrincipal().getTarjetaPrincipal().getPanTarjeta(),vistaPreviaData.getInfoPrincipal().getTarjetaPrincipal().getRefValTarjeta())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

            // This subscriber also takes a completion action. onDataLoaded runs on completion, not
            // per item, and an error skips it and goes to onError instead.
            obsTarjeta.subscribe(new ObservableCompleteSubscriber(
                    (Observable<?>)obsTarjeta,
                    new Action0()
                    {

                        public final void call()
                        {
                            VistaPreviaDataManager.this._logger.debug("*** onComplete");
                            // Logout runs here only when no card arrived, because the item handler
                            // already called it when one did.
                            if (vistaPreviaData.getTarjeta() == null)
                                logout(false, dataCallback);
                            onDataLoaded(dataCallback, vistaPreviaData);
                        }
                    }, new Action1<Throwable>() {
                @Override
                public final void call(final Throwable throwable) {
                    logout(true, dataCallback);
                    onError(dataCallback, throwable);

                }
            }, new Action1<TarjetaGenerica>() {
                @Override
                public final void call(final TarjetaGenerica tarjeta) {
                    vistaPreviaData.setTarjeta(tarjeta);
                    logout(false, dataCallback);
                }
            }));
        }
	}
	
	/**
	 * Ends a chain. It clears the in-progress flag and stamps the timestamp, which is -1 when
	 * error is true so the cache is skipped. It starts a pending reload if one was asked for, and
	 * then sends the remote logout request.
	 */
	final void logout(boolean error, final DataCallback dataCallback) {
		this._logger.debug((
           (decode(49, '\ubb13', 9) + "")
        ).intern());

		this._dataRecoveryInProgress = false;

		// The -1 makes the cache test in loadData fail, because the current time minus -1 is far
		// above 30000.
		VistaPreviaDataManager.this._vistaPreviaAccessManager.setTimestamp(error ? -1 : System.currentTimeMillis());

		if (this._waitingForDataRecoveryFinish) {
			this._logger.debug((
               (decode(58, '\0', 31) + "")
            ).intern());
			this._waitingForDataRecoveryFinish = false;
			// This runs before the caller's onDataLoaded or onError, because every branch calls
			// logout first.
			this.loadData(dataCallback);
		}

        // Realiza el logout
        Observable<Void> obsLogout = VistaPreviaDataManager.this._vistaPreviaAccessManager.
                logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The result of the remote logout does not reach the DataCallback: failures are only
        // logged or printed, and success is only logged.
        obsLogout.subscribe(new ObservableSubscriber<Void>(
                (Observable<?>)obsLogout,
                new Action1<Throwable>() {
                    @Override
                public final void call(final Throwable throwable) {
                        try {
                        RaiseException(throwable);
                        } catch (LOBusinessException e22) {
                        e22.printStackTrace();
                    } catch (Exception ignore) {
                    }
                    }
                },
                new Action1<Void>() {
                @Override
                public final void call(final Void aVoid) {
                        VistaPreviaDataManager.this._logger.debug("logout successful!");
                }
                }));
	}
	
	/**
	 * Logs a warning and then rethrows the throwable as an LOException, wrapping it if it is not
	 * one already, so that callers can sort it by its type in their catch blocks.
	 */
	private void RaiseException(Throwable e) throws LOException {
		if (_logger.isWarnEnabled()) _logger.warn((
           (decode(89, '\u3edf', 7) + "")
        ).intern() + e.toString(), e);

		if (e instanceof LOException)
			throw (LOException) e;
		else
			throw new LOException(e);
	}
	/**
	 * Source characters read by decode at the offsets given by each caller. It is filled by
	 * initCipher.
	 */
	private static char[] scrambleTable;

	private static long cipherSeed;

	/**
	 * The caller's single receiver for the result: exactly one of onData or onFailure is called by
	 * each chain that reaches onDataLoaded or onError.
	 */
	public interface DataCallback {
		void onData(VistaPreviaData vistaPreviaData);

		void onFailure(Throwable throwable);
	}

	/**
	 * Builds a string of the given length from scrambleTable, starting at offset. Each character
	 * is XORed with the index times cipherSeed and with the key.
	 */
	private static String decode(int offset, char key, int length) {
		char chars[] = new char[length];
		for (int index = 0; index < length; index++) {
			// The long product is cut to its low 16 bits by the char cast. At index 0 that term is
			// zero, so the first character is just the table character XOR the key.
			chars[index] = (char) (scrambleTable[offset + index] ^ (index * cipherSeed) ^ key);
		}
		return new String(chars);
	}

	/**
	 * This must run before any decode call, because decode reads both fields. That is why the
	 * static block calls it first.
	 */
	static void initCipher() {
		scrambleTable = new char[] { 
		};
		cipherSeed = -1586380034547997256L;
	}
}
