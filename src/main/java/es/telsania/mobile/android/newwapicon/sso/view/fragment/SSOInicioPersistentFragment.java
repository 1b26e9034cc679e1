/*
 * Retained fragment that links a login presenter to the hosting activity: the presenter is
 * injected and given this fragment as its listener, and each view method the presenter calls is
 * wrapped in an ActivityCallback and handed to runOnActivitySafe, which supplies the activity to
 * act on. Most callbacks cast that activity to SSOInicioView and forward the same call, so the
 * host must implement that interface; some first post through runOnUiThread. The dialog methods
 * build CommandLabels whose execute calls back into the presenter (doGoBack, reload). Login
 * parameters travel from newInstance through the argument Bundle to setLoginParams in
 * doOnPostCreate.
 */
package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;
import es.telsania.mobile.android.newwapicon.sso.view.activity.SSOInicioActivity;
import es.telsania.mobile.android.newwapicon.sso.view.activity.RemoveProgressBrowserRunnable;

import javax.inject.Inject;

import app.core.ActivityCallback;
import app.core.SSOInicioView;
import app.core.SettingsView;
import app.core.Task2;

public class SSOInicioPersistentFragment extends BaseFragment implements SSOInicioView {

	/**
	 * Filled by component().inject(this) in doOnPostCreate and has no value before that call, so
	 * nothing may use it earlier.
	 */
	@Inject
	public SettingsView _presenter;

	/**
	 * Packs the three login parameters under the same keys doOnPostCreate reads back; for example
	 * newInstance(true, url, false) leads to setLoginParams(url, true, false).
	 */
	public static SSOInicioPersistentFragment newInstance(boolean publicidadLo, String url, boolean fingerprintEnabled) {
		SSOInicioPersistentFragment frg = new SSOInicioPersistentFragment();
		Bundle args = new Bundle();
		args.putString("URL", url);
		args.putBoolean("EXTRA_PUBLICIDAD_LO", publicidadLo);
		args.putBoolean("EXTRA_FINGERPRINT", fingerprintEnabled);
		frg.setArguments(args);
		return frg;
	}

	@Override
	public void doOnPostCreate(Bundle bundle) throws Exception {
		super.doOnPostCreate(bundle);
		// Keeps this fragment instance, and with it the injected presenter, across activity
		// recreation such as a rotation.
		setRetainInstance(true);

		// Injection must come before setListener and setLoginParams, since both go through
		// _presenter.
		component().inject(this);

		// attach view
		_presenter.setListener(this);

		// Without arguments setLoginParams is never called; a missing boolean key reads as false
		// and a missing URL as null.
		if (getArguments() != null) {
			String url = getArguments().getString("URL");
			boolean publicidadLo = getArguments().getBoolean("EXTRA_PUBLICIDAD_LO");
			boolean fingerprintEnabled = getArguments().getBoolean("EXTRA_FINGERPRINT");

			_presenter.setLoginParams(url, publicidadLo, fingerprintEnabled);
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public final void refreshLogin() {
	}

	@Override
	public final void showMonthList() {
		// Forwards to the host activity's own SSOInicioView implementation; the cast throws
		// ClassCastException if the host does not implement that interface. The show methods below
		// follow this same pattern.
		runOnActivitySafe(new ActivityCallback() {

			@Override
			public void run(BaseActivity activity) {
				SSOInicioView view = (SSOInicioView) activity;
				view.showMonthList();
			}
		});
	}

	@Override
	public final void showYearList() {
		runOnActivitySafe(new ActivityCallback() {

			@Override
			public void run(BaseActivity activity) {
				SSOInicioView view = (SSOInicioView) activity;
				view.showYearList();
			}
		});
	}

	@Override
	public final void showSmsError() {
		runOnActivitySafe(new ActivityCallback() {

			@Override
			public void run(BaseActivity activity) {
				SSOInicioView view = (SSOInicioView) activity;
				view.showSmsError();
			}
		});
	}

	
	@Override
	public final void showConnectionError() {
		runOnActivitySafe(new ActivityCallback() {

			@Override
			public void run(BaseActivity activity) {
				SSOInicioView view = (SSOInicioView) activity;
				view.showConnectionError();
			}
		});
	}
	
	
	@Override
	public final void showConnectionErrorRetry() {
		runOnActivitySafe(new ActivityCallback() {

			@Override
			public void run(BaseActivity activity) {
				SSOInicioView view = (SSOInicioView) activity;
				view.showConnectionErrorRetry();
			}
		});
	}

	

	@Override
	public final void showPinError() {
		runOnActivitySafe(new ActivityCallback() {

			@Override
			public void run(BaseActivity activity) {
				SSOInicioView view = (SSOInicioView) activity;
				view.showPinError();
			}
		});
	}

	
	
	/**
	 * The task goes through ShowErrorWithCallbackCallback, which posts the activity call to the UI
	 * thread instead of making it directly the way showError does.
	 */
	@Override
	public final void showErrorWithCallback(final Task2 task) {
		runOnActivitySafe(new ShowErrorWithCallbackCallback(this, task));
	}
	
	

	
	
	@Override
	public final void showErrorWithAction(final Task2 task) {
		runOnActivitySafe(new ShowErrorWithActionCallback(this, task));
	}

	
	
	@Override
	public final void showError() {
		runOnActivitySafe(new ActivityCallback() {

			@Override
			public void run(BaseActivity activity) {
				SSOInicioView view = (SSOInicioView) activity;
				view.showError();
			}
		});
	}

	
	@Override
	public final void showWarningWithCallback(final Task2 task) {
		runOnActivitySafe(new ActivityCallback() {

			@Override
			public void run(BaseActivity activity) {
				SSOInicioView view = (SSOInicioView) activity;
				view.showWarningWithCallback(task);
			}
		});
	}
	
	
	

	public final void onEmptyEvent() {		
		// String.format fills the resource's placeholder with the presenter's SSO user.
		String message= String.format(getString(R.string.MsgBIOMETRY_NO_FINGER), _presenter.getUserSso());
		String title = getString(R.string.MsgTitleWarning);
		// Declining only sends the presenter back.
		CommandLabel goBackLabel = new CommandLabel(R.string.MsgBTNdemasiado_tarde) {
			@Override
			public void execute() {
				_presenter.doGoBack();
			}
		};
		CommandLabel acceptLabel = new CommandLabel(R.string.MsgNO_NOT_REGISTERED_FINGER_ACTION) {
			@Override
			public void execute() {
				
				// This asks the activity, not this fragment whose refreshLogin is empty, to
				// refresh the login, and schedules that before doGoBack runs on the presenter.
				runOnActivitySafe(new ActivityCallback() {
							
							@Override
							public void run(BaseActivity activity) {
								SSOInicioView view = (SSOInicioView) activity;
								view.refreshLogin();
								
							}
						});
				
				_presenter.doGoBack();
				
			}
		};
		// AskUserCallback receives goBackLabel before acceptLabel and passes both in that order to the
		// activity's askUser.
		runOnActivitySafe(new AskUserCallback(this, title, message, goBackLabel, acceptLabel));
	}

	@Override
	public final void onEmptyAction() {
		// Reuses notifyUser(int, int, CommandLabel), so the notice reaches the activity through
		// runOnActivitySafe like the other dialogs; OK sends the presenter back.
		notifyUser(2134114661, R.string.MsgErrorFingerprint, new CommandLabel(R.string.MsgOK) {
			@Override
			public void execute() {
				_presenter.doGoBack();
			}
		});
	}

	@Override
	public final void showProgressBrowser() {
		runOnActivitySafe(new ActivityCallback() {

			@Override
			public void run(BaseActivity activity) {
				// Unlike the direct show methods, this posts to the UI thread before casting, so
				// the activity call runs on the UI thread whatever thread invoked this method; the
				// host must still implement SSOInicioView.
				activity.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						final SSOInicioView view = (SSOInicioView) activity;
						view.showProgressBrowser();
					}
				});
			}
		});
	}

	@Override
	public final void hideProgressBrowser() {
		runOnActivitySafe(new ActivityCallback() {
			@Override
			public void run(BaseActivity activity) {
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Only SSOInicioActivity hosts are handled, and any other activity makes
						// this a no-op. Because this already runs on the UI thread, the nested
						// runOnUiThread executes the removal immediately.
						if (activity instanceof SSOInicioActivity) {
							final SSOInicioActivity act = (SSOInicioActivity) activity;
							act.runOnUiThread(new RemoveProgressBrowserRunnable(act));
						}
					}
				});
			}
		});
	}

	@Override
	public final void onIdle() {
		// Of the two buttons only Try again has an effect here, reloading through the presenter.
		askUser(R.string.MsgTitleWarning, R.string.MsgDisconnected, new CommandLabel(R.string.MsgBTNCancelar){
			@Override
			public void execute() {
			}
		}, new CommandLabel(R.string.MsgBTNTryAgain) {
			@Override
			public void execute() {
				_presenter.reload();
			}
		});
	}

	@Override
	public final void onUrlChanged(String message) {
		// The confirm label clears the password field of SSOLoginFragment when that fragment is
		// the active one in an SSOInicioActivity; with any other host or active fragment it
		// changes nothing.
		CommandLabel clearLabel = new CommandLabel(R.string.MsgNO_NOT_REGISTERED_FINGER_ACTION) {
			@Override
			public void execute() {
				runOnActivitySafe(new ActivityCallback() {
					@Override
					public void run(BaseActivity activity) {
						if (activity instanceof SSOInicioActivity) {
							BaseFragment fragment = ((SSOInicioActivity) activity).getActiveFragment();
							if (fragment != null && fragment instanceof SSOLoginFragment) {
								((SSOLoginFragment)fragment)._etPassword.setText("");
							}
						}
					}
				});
			}
		};
		// The title is a literal string, not a resource, and the message is shown as received;
		// NotifyUserCallback posts the dialog to the UI thread.
		runOnActivitySafe(new NotifyUserCallback(this, "Atención", message, clearLabel));

	}

	@Override
	public final void setSmsCountdown(final int count) {
		// count is captured as final and passed unchanged, so setSmsCountdown(30) gives the
		// activity 30.
		runOnActivitySafe(new ActivityCallback() {

			@Override
			public void run(BaseActivity activity) {
				SSOInicioView view = (SSOInicioView) activity;
				view.setSmsCountdown(count);
			}
		});
	}

	@Override
	public boolean isTabletLayout() {
		// Returns false while the fragment is not attached; otherwise it asks the host, which must
		// be a BaseActivity for the cast to succeed.
		return getActivity() != null && ((BaseActivity) getActivity()).isTabletLayout();
	}

	@Override
	public final void showHeLeidoFragment(final String message) {
		// ShowHeLeidoCallback keeps the message and posts the activity call to the UI thread.
		runOnActivitySafe(new ShowHeLeidoCallback(this, message));
	}

	@Override
	public void notifyErrorNoConnection() {
		// This calls a BaseActivity method, so unlike the show methods it needs no SSOInicioView
		// cast and works with any host.
		runOnActivitySafe(new ActivityCallback() {
			@Override
			public void run(BaseActivity activity) {
				activity.notifyErrorNoConnection();
			}
		});
	}
	/**
	 * Notify user.
	 *
	 * @param titleId the title id
	 * @param messageId the message id
	 * @param labelId the label id
	 */
	@Override
	public void notifyUser(final int titleId, final int messageId, final int labelId) {

		runOnActivitySafe(new ActivityCallback() {
			@Override
			public void run(BaseActivity activity) {
				activity.notifyUser(titleId, messageId, labelId);
			}
		});

	}

	@Override
	public void notifyUser(final int titleId, final int messageId, final CommandLabel label) {

		runOnActivitySafe(new ActivityCallback() {
			@Override
			public void run(BaseActivity activity) {
				activity.notifyUser(titleId, messageId, label);
			}
		});

	}

	@Override
	public void notifyUserFromException(final Throwable error) {
		// This overload posts to the UI thread through NotifyExceptionCallback; the two-argument overload below calls
		// the activity directly.
		runOnActivitySafe(new NotifyExceptionCallback(this, error));
	}

	@Override
	public void notifyUserFromException(final Throwable error, final Task2 task) {
		runOnActivitySafe(new ActivityCallback() {
			@Override
			public void run(BaseActivity activity) {
				activity.notifyUserFromException(error, task);
			}
		});
	}

	/**
	 * Ask user.
	 *
	 * @param messageId the message id
	 * @param positiveLabel the positive label
	 */
	@Override
	public void askUser(final int titleId, final int messageId,
						final CommandLabel negativeLabel, final CommandLabel positiveLabel) {

		// negativeLabel and positiveLabel keep this order in the activity's askUser, matching
		// onIdle's Cancel-then-Try-again arguments.
		runOnActivitySafe(new ActivityCallback() {
			@Override
			public void run(BaseActivity activity) {
				activity.askUser(titleId, messageId, negativeLabel, positiveLabel);
			}
		});

	}

	
	@Override
	public void startProgress() {
		
		// startProgress and stopProgress call the activity directly inside the callback, without a
		// runOnUiThread post.
		runOnActivitySafe(new ActivityCallback() {
			
			@Override
			public void run(BaseActivity activity) {
				activity.startProgress();
			}
		});
	}

	@Override
	public void stopProgress() {
		
		runOnActivitySafe(new ActivityCallback() {
			
			@Override
			public void run(BaseActivity activity) {
				activity.stopProgress();
			}
		});
		
	}


}
