/*
 * Runs fingerprint identification through the Samsung Pass SDK on the main thread. The constructor
 * initialises Spass and sets enabled only when the feature check passes; isSupported and
 * isAvailable also need a registered finger. startListening posts identifyRunnable to the
 * main-looper handler, and that runnable starts identification. The listener's onFinished then
 * reports success through onAuthenticated, or reports an AuthErrorKind through onAuthError and for
 * some statuses reposts the runnable after 100 ms. The identifying flag is shared by the runnable,
 * the listener and stopListening, and it tracks whether an identify call is running so that it can
 * be cancelled.
 */
package app.core;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.samsung.android.sdk.SsdkUnsupportedException;
import com.samsung.android.sdk.pass.Spass;
import com.samsung.android.sdk.pass.SpassFingerprint;
import com.samsung.android.sdk.pass.SpassInvalidStateException;

public class SamsungFingerprintService extends FingerprintService {
	static final Logger LOG = LoggerFactory.getLogger(SamsungFingerprintService.class);
	boolean identifying = false;
	Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Each run restarts identification. An identify call still running is cancelled first through
	 * stopListening, which also removes any queued copies of this runnable.
	 */
	Runnable identifyRunnable = new Runnable() {
		@Override
		public final void run() {
			SamsungFingerprintService cThis = SamsungFingerprintService.this;
			if (cThis.identifying) {
				cThis.stopListening();
			}

			try {
				if (SamsungFingerprintService.this.isReady()) {
					cThis.identifying = true;

					try {
						cThis.fingerprintManager.startIdentify(new SpassFingerprint.IdentifyListener() {
							@Override
							public void onFinished(int status) {
								SamsungFingerprintService.this.identifying = false;
								// Statuses 0 and 100 count as success; every other status is
								// mapped below.
								if (status != 0 && status != 100) {
									AuthErrorKind error = AuthErrorKind.None;
									// Statuses 4, 12 and 16 retry after 100 ms. Statuses 4 and 8
									// report no error. Status 12 reports QualityFailed and 16
									// reports AuthenticationFailed. Any other status reports
									// ErrorMsgUnrecoverable and does not retry.
									switch(status) {
										case 4:
											SamsungFingerprintService.this.handler.postDelayed(SamsungFingerprintService.this.identifyRunnable, 100L);
											break;
										case 8:
											break;
										case 12:
											error = AuthErrorKind.QualityFailed;
											SamsungFingerprintService.this.handler.postDelayed(SamsungFingerprintService.this.identifyRunnable, 100L);
											break;
										case 16:
											error = AuthErrorKind.AuthenticationFailed;
											SamsungFingerprintService.this.handler.postDelayed(SamsungFingerprintService.this.identifyRunnable, 100L);
											break;
										default:
											error = AuthErrorKind.ErrorMsgUnrecoverable;
									}

									// This is logged for every non-success status, including those
									// left at None.
									LOG.error("FingerPrintService: {}", "Status onFinished: Authentification Fail for identify " + String.valueOf(error));
									if (error != AuthErrorKind.None) {
										SamsungFingerprintService.this.onAuthError(error, (String)null);
									}

								} else {
									SamsungFingerprintService.this.onAuthenticated();
								}
							}

							@Override
							public void onReady() {
							}

							@Override
							public void onStarted() {
							}

							@Override
							public void onCompleted() {
							}
						});
					} catch (SpassInvalidStateException e) {
						(new Handler()).postDelayed(new Runnable() {
							@Override
							public void run() {
								// The error is reported 100 ms later through a handler on the
								// current thread's looper, not from inside the failed
								// startIdentify call.
								SamsungFingerprintService.this.onAuthError(AuthErrorKind.TooManyAttempts, (String)null);
							}
						}, 100L);
					}
				}
			} catch (IllegalStateException e) {
				// An IllegalStateException from isReady or startIdentify reschedules the whole
				// attempt after 100 ms.
				SamsungFingerprintService.this.handler.postDelayed(SamsungFingerprintService.this.identifyRunnable, 100L);
			}

		}
	};
	private Spass spass;
	private SpassFingerprint fingerprintManager;

	public SamsungFingerprintService(Context context) {
		super(context);

		try {
			this.spass = new Spass();
			this.spass.initialize(this.context);
			// enabled becomes true only together with creating fingerprintManager, so the enabled
			// checks below guard its use.
			if (this.spass.isFeatureEnabled(0)) {
				this.fingerprintManager = new SpassFingerprint(this.context);
				this.enabled = true;
			} else {
				this.enabled = false;
				LOG.error("FingerPrintService: {}", "Fingerprint Service is not supported in the device.");
			}
		} catch (SsdkUnsupportedException e) {
			LOG.error("FingerPrintService: {}", "SSDK not supported: " + e.toString(), e);
		} catch (UnsupportedOperationException e) {
			LOG.error("FingerPrintService: {}", "Fingerprint Service is not supported in the device");
		} catch (IllegalStateException e) {
			LOG.error("FingerPrintService: {}", "Device is not Samsung.");
		} catch (SecurityException e) {
			LOG.error("FingerPrintService: {}", "No tiene el permiso WRITE_USE_APP_FEATURE_SURVEY, probablemente el dispositivo tenga una ROM cocinada");
		} catch (Exception e) {
			LOG.error("FingerPrintService: {}", e.toString() + ": " + e.getMessage());
		}
	}

	@Override
	public final boolean isSupported() {
		boolean result = false;

		try {
			// Any exception from the SDK query is printed and treated as not supported.
			result = this.enabled && this.fingerprintManager.hasRegisteredFinger();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	@Override
	public final boolean isAvailable() {
		boolean fingerprintAvailable = false;

		try {
			// Exceptions are swallowed and give false.
			fingerprintAvailable = this.enabled && this.fingerprintManager.hasRegisteredFinger();
		} catch (Exception e) {
		}

		return fingerprintAvailable;
	}

	@Override
	public final void startListening() {
		this.handler.post(this.identifyRunnable);
	}

	@Override
	public final void stopListening() {
		// cancelIdentify is called only while an identify call is running. The queued runnable is
		// removed either way, so a pending retry does not restart identification.
		if (this.identifying) {
			this.identifying = false;

			try {
				this.fingerprintManager.cancelIdentify();
			} catch (Exception e) {
			}
		}

		this.handler.removeCallbacks(this.identifyRunnable);
	}
}
