/*
 * Base activity that wraps each lifecycle, menu, key and result callback in a try/catch, calls an
 * overridable doOn... hook, and sends any throwable to doOnErrorNoControlado, which logs it and
 * rethrows it as a RuntimeException. It tracks one active BaseFragment plus a stack of earlier
 * ones, and commits fragment transactions with state loss allowed only while the activity is
 * neither finishing nor destroyed. It also shows confirmation dialogs and a progress fragment, and
 * pairs runtime permission requests with callbacks keyed by request code. On tablet layouts a
 * Handler polls the auto-rotate setting every second between onResume and onPause, and a receiver
 * registered in onCreate finishes the activity when closeAllActivities broadcasts its action.
 */
package es.telsania.mobile.android.newwapicon.common.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.transition.Explode;
import android.transition.Fade;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import es.telsania.mobile.android.lib.common.contracts.CheckPermissionActivity;
import es.telsania.mobile.android.lib.common.contracts.RunnableRequestPermission;
import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;
import es.telsania.mobile.android.newwapicon.common.view.fragment.ProgressFragment;
import es.telsania.mobile.android.newwapicon.di.ActivityModule;

import java.util.HashMap;
import java.util.Stack;

import app.core.ActivityComponentImpl;
import app.core.ActivityInjector;
import app.core.ConfirmationDialogFragment;
import app.core.EmptyDialog;
import org.slf4j.LoggerFactory;
import org.slf4j.Logger;
import app.core.MainApplication;
import app.core.SimpleResource;
import app.core.Task2;

public class BaseActivity extends AppCompatActivity implements CheckPermissionActivity {

	/**
	 * Broadcast action sent by closeAllActivities; every instance whose receiver is still
	 * registered calls finish on receiving it.
	 */
	public static final String FINISH_ALL_ACTIVITIES_ACTIVITY_ACTION = "es.telsania.mobile.android.newwapicon.FINISH_ALL_ACTIVITIES_ACTIVITY_ACTION";
	public static final String PROGRESS_FRAGMENT_TAG = "progress_fragment";
	/**
	 * Passed to Snackbar.make as a duration in milliseconds, so the rationale stays visible for 15
	 * seconds.
	 */
	private static final int PERMISSION_SNACKBAR_DURATION = 15000;
	/**
	 * Delay in milliseconds between two polls of the auto-rotate setting.
	 */
	public static final int AUTOROTATION_CHECKER_INTERVAL = 1000;

	/**
	 * Built once when the class loads and shared by every instance for receiver registration.
	 */
	public static final IntentFilter INTENT_FILTER = createIntentFilter();

	private static IntentFilter createIntentFilter() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(FINISH_ALL_ACTIVITIES_ACTIVITY_ACTION);
		return intentFilter;
	}

	protected final Logger _logger = LoggerFactory.getLogger(getClass());
	private ActivityInjector _activityComponent;
	/**
	 * Fragments deactivated by setActiveFragment; onFragmentDestroy restores them in last-in,
	 * first-out order.
	 */
	private final Stack<BaseFragment> _previousFragments = new Stack<>();
	private BaseActivityReceiver baseActivityReceiver = new BaseActivityReceiver();
	private BaseFragment _activeFragment = null;
	/**
	 * True from the end of onStart until onStop; showAlert drops alerts while it is false.
	 */
	private boolean _started;
	/**
	 * Permission callbacks waiting for onRequestPermissionsResult, keyed by request code; an entry
	 * is removed when its result arrives.
	 */
	private HashMap<Integer, RunnableRequestPermission> _permissionActions = new HashMap<>();
	/**
	 * Next request code handed out by checkPermission(String[], String, action); the first call
	 * uses 0, the next 1, and so on.
	 */
	private int _idPermissionRequest = 0;

	/**
	 * Auto-rotate setting read by the last setOrientation call on a tablet layout; the poller
	 * compares the current setting against it to detect a change.
	 */
	private boolean _lastRotationState;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is added, so this precedes
		// super.onCreate and any setContentView done in doOnPostCreate.
		this.getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
		super.onCreate(savedInstanceState);
		((MainApplication) getApplication()).component.getCrashLogger().onInitActivity();
		try {
			// Registered here and unregistered in onDestroy, so the receiver lives for the whole
			// life of the activity.
			registerReceiver(baseActivityReceiver, INTENT_FILTER);
			setupWindowAnimations();
			doOnPostCreate(savedInstanceState);
		} catch (Throwable e) {
			doOnErrorNoControlado(e);
		}
	}

	protected void doOnPostCreate(Bundle savedInstanceState) throws Exception {
	}

	@Override
	public void onStart() {
		super.onStart();
		try {
			doOnPostStart();
		} catch (Throwable e) {
			doOnErrorNoControlado(e);
		}
		// Set only after doOnPostStart returns, so alerts requested inside that hook are dropped;
		// if the hook throws, doOnErrorNoControlado rethrows and this line is never reached.
		_started = true;
	}

	protected void doOnPostStart() throws Exception {
	}

	private Handler _autorotationHandler = new Handler();
	/**
	 * The finally block re-posts the task even when reading the setting throws, so polling
	 * continues until stopAutorotationChecker removes it.
	 */
	private Runnable _checkAutorotationChange = new Runnable() {
		@Override public void run() {
			try {

				// Only a change since the last setOrientation call triggers re-evaluation, and
				// setOrientation stores the new value so the next poll compares against it.
				if (_lastRotationState != Utils.isDeviceSettingOn(getContentResolver())) {
					setOrientation();
				}

			} catch (Exception e) {
				// TODO fallo al comprobar el estado de la autorrotación
			} finally {
				startAutorotationChecker();
			}
		}
	};

	private void startAutorotationChecker() {
		// Each run re-posts itself, so this one call keeps the check repeating about once a
		// second.
		_autorotationHandler.postDelayed(_checkAutorotationChange, AUTOROTATION_CHECKER_INTERVAL);

	}

	private void stopAutorotationChecker() {
		_autorotationHandler.removeCallbacks(_checkAutorotationChange);
	}

	/**
	 * When isTabletLayout is false, the screen is locked to portrait. Otherwise, with auto-rotate
	 * off, it is locked to the current orientation: a tablet held in landscape stays in landscape.
	 * With auto-rotate on, the full sensor decides.
	 */
	private void setOrientation() {

		if (!isTabletLayout()) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		} else {
			boolean isAutoRotationOn = Utils.isDeviceSettingOn(getContentResolver());
			_lastRotationState = isAutoRotationOn;
			if (!isAutoRotationOn) {

				if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				} else {
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				}
			} else {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		try {
			doOnPostResume();
			// Runs after the subclass hook, because isTabletLayout depends on which views are
			// present at that point.
			setOrientation();
			if (isTabletLayout()) {
				startAutorotationChecker();
			}
		} catch (Throwable e) {
			doOnErrorNoControlado(e);
		}
	}

	protected void doOnPostResume() throws Exception {
	}

	@Override
	public void onPause() {
		try {
			doOnPrePause();

			// Only tablet layouts started the poller in onResume, so only they stop it here.
			if (isTabletLayout()) {
				stopAutorotationChecker();
			}

		} catch (Throwable e) {
			doOnErrorNoControlado(e);
		}
		// super.onPause runs after the hook, so subclass cleanup happens while the activity is
		// still resumed.
		super.onPause();
	}

	protected void doOnPrePause() throws Exception {
	}

	@Override
	public void onStop() {
		// Cleared before doOnPreStop, so alerts requested during the hook are dropped.
		_started = false;
		try {
			doOnPreStop();
		} catch (Throwable e) {
			doOnErrorNoControlado(e);
		}
		super.onStop();
	}

	protected void doOnPreStop() throws Exception {
	}

	@Override
	public void onDestroy() {
		try {
			// Unregistration comes before the hook; if it throws, doOnPreDestroy is skipped and
			// the error is rethrown.
			unregisterReceiver(baseActivityReceiver);
			doOnPreDestroy();
		} catch (Throwable e) {
			doOnErrorNoControlado(e);
		}
		super.onDestroy();
	}

	protected void doOnPreDestroy() throws Exception {
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		boolean ret = false;
		try {
			ret = doOnCreateOptionsMenu(menu);
		} catch (Throwable e) {
			doOnErrorNoControlado(e);
		}
		// super is consulted only when the hook returned false. When the hook throws, the handler
		// rethrows and this line is not reached.
		return ret || super.onCreateOptionsMenu(menu);
	}

	protected boolean doOnCreateOptionsMenu(Menu menu) throws Exception {
		return false;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean ret = false;
		try {
			ret = doOnOptionsItemSelected(item);
		} catch (Throwable e) {
			doOnErrorNoControlado(e);
		}
		return ret || super.onOptionsItemSelected(item);
	}

	protected boolean doOnOptionsItemSelected(MenuItem item) throws Exception {
		return false;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		try {
			doOnActivityResult(requestCode, resultCode, data);
		} catch (Throwable e) {
			doOnErrorNoControlado(e);
		}
	}

	protected void doOnActivityResult(int requestCode, int resultCode, Intent data) throws Exception {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean keyDown = false;
		try {
			keyDown = doOnKeyDown(keyCode, event);
		} catch (Throwable e) {
			doOnErrorNoControlado(e);
		}
		// Same pattern as the menu callbacks: the default key handling runs only when the hook did
		// not consume the key.
		return keyDown || super.onKeyDown(keyCode, event);
	}

	protected boolean doOnKeyDown(int keyCode, KeyEvent event) throws Exception {
		return false;
	}

	@Override
	public void onBackPressed() {
		try {
			// The default hook calls super.onBackPressed, so a subclass override that does not
			// call super replaces the default back navigation.
			doOnBackPressed();
		} catch (Throwable e) {
			doOnErrorNoControlado(e);
		}
	}

	protected void doOnBackPressed() throws Exception {
		super.onBackPressed();
	}

	/**
	 * Both branches throw: a RuntimeException is rethrown unchanged, while checked exceptions and
	 * Errors are wrapped in a new RuntimeException. Every caller's catch block therefore still
	 * ends in an exception after logging.
	 */
	protected void doOnErrorNoControlado(Throwable e) {
		EmptyDialog emptyDialog = new EmptyDialog();
		_logger.error("Error no controlado", e);
		if (e instanceof RuntimeException) {
			throw (RuntimeException) e;
		}
		throw new RuntimeException(e);
	}

	@Override
	public boolean isDestroyed() {
		// Activity.isDestroyed exists only from API 17; below that it reports false, so the
		// fragment guards rely on isFinishing alone.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? super.isDestroyed() : false;
	}

	public void addFragment(int containerResId, Fragment fragment) {
		addFragment(containerResId, fragment, false, null);
	}

	public void addFragment(int containerResId, Fragment fragment, String tag) {
		addFragment(containerResId, fragment, false, tag);
	}

	public void addFragment(int containerResId, Fragment fragment, boolean addToBackStack) {
		addFragment(containerResId, fragment, addToBackStack, null);
	}

	/**
	 * An already added fragment is first removed in its own committed transaction, then added in a
	 * second one. commitAllowingStateLoss does not throw after onSaveInstanceState, but that
	 * change may be missing when state is restored.
	 */
	public void addFragment(int containerResId, Fragment fragment, boolean addToBackStack, String tag) {
		if (!isFinishing() && !isDestroyed()) {
			if (fragment.isAdded()) {
				removeFragment(fragment);
			}
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
			ft.add(containerResId, fragment, tag);
			if (addToBackStack) {
				ft.addToBackStack(null);
			}
			ft.commitAllowingStateLoss();
		}
	}

	public void replaceFragment(int containerResId, Fragment fragment) {
		replaceFragment(containerResId, fragment, false);
	}

	public void replaceFragment(int containerResId, Fragment fragment, boolean addToBackStack) {
		if (!isFinishing() && !isDestroyed()) {
			if (fragment != null && fragment.isAdded()) {
				removeFragment(fragment);
			}
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
			// replace removes the fragments currently in the container before adding this one.
			ft.replace(containerResId, fragment);
			if (addToBackStack) {
				ft.addToBackStack(null);
			}
			ft.commitAllowingStateLoss();
		}
	}

	public void removeFragment(Fragment fragment) {
		// Does nothing when the fragment is null or not attached, so it can be called repeatedly.
		if (!isFinishing() && !isDestroyed() && fragment != null && fragment.isAdded()) {
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
			ft.remove(fragment);
			ft.commitAllowingStateLoss();
		}
	}

	public void showFragment(Fragment fragment) {
		if (!isFinishing() && !isDestroyed()) {
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
			ft.commitAllowingStateLoss();
		}
	}

	public void hideFragment(Fragment fragment) {
		if (!isFinishing() && !isDestroyed()) {
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
			ft.commitAllowingStateLoss();
		}
	}

	public void updateToolBar() {

	}

	/**
	 * Acts only when the destroyed fragment is the active one. The most recently pushed previous
	 * fragment then becomes active and receives onActivateView. Example: with A active,
	 * setActiveFragment(B) pushes A; destroying B makes A active again. With an empty stack no
	 * fragment stays active.
	 */
	public void onFragmentDestroy(BaseFragment fragment) {
		if (isFragmentActive(fragment)) {
			if (_previousFragments.size() > 0) {
				_activeFragment = _previousFragments.pop();
				activateFragment(_activeFragment);
			} else {
				_activeFragment = null;
			}
		}
	}

	public boolean isFragmentActive(BaseFragment fragment) {
		return fragment == _activeFragment;
	}

	private void activateFragment(BaseFragment fragment) {
		// Null is ignored, so setActiveFragment(null) only deactivates and stacks the current
		// fragment.
		if (fragment != null) {
			fragment.onActivateView();
			onActivatedFragment(fragment);
		}
	}

	public BaseFragment getActiveFragment() {
		return _activeFragment;
	}

	/**
	 * Example: with A active, setActiveFragment(B) pushes A, calls A.onDeactivateView and
	 * onDeactivatedFragment(A), activates B and refreshes the toolbar. Passing the fragment that
	 * is already active pushes it onto the stack, then deactivates and reactivates it.
	 */
	public void setActiveFragment(BaseFragment fragment) {
		if (_activeFragment != null) {
			_previousFragments.push(_activeFragment);
			deactivateFragment(_activeFragment);
		}
		_activeFragment = fragment;
		activateFragment(_activeFragment);
		updateToolBar();
	}

	private void deactivateFragment(BaseFragment fragment) {
		fragment.onDeactivateView();
		onDeactivatedFragment(fragment);
	}

	/**
	 * Subclass hook run after the fragment's own onActivateView; onDeactivatedFragment below
	 * follows onDeactivateView the same way.
	 */
	protected void onActivatedFragment(BaseFragment fragment) {
	}

	protected void onDeactivatedFragment(BaseFragment fragment) {
	}

	/**
	 * Built on the first call and cached. It stays null, and is retried on the next call, while
	 * the application is missing or is not a MainApplication.
	 */
	public ActivityInjector component() {
		if (_activityComponent == null) {
			if (getApplication() != null && getApplication() instanceof MainApplication) {
				_activityComponent = ActivityComponentImpl.builder().appComponent(((MainApplication) getApplication()).component).activityModule(new ActivityModule(this)).build();
			}
		}
		return _activityComponent;
	}

	public void injectViews() {
		// Binds this activity's annotated views, so it has to run after the content view is set.
		ButterKnife.bind(this);
	}

	/*
	 * Progress Dialog
	 */
	public void startProgress() {
		// Posted to the UI thread so callers may start progress from background threads. Nothing
		// happens if the layout has no activity_progress container, and exceptions are swallowed.
		// Each call adds another ProgressFragment under the same tag.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					if (findViewById(R.id.activity_progress) != null) {
						addFragment(R.id.activity_progress, new ProgressFragment(), PROGRESS_FRAGMENT_TAG);
					}
				} catch (Exception e) {

				}
			}
		});
	}

	public void stopProgress() {
		final BaseActivity activity = this;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					// findFragmentByTag returns a single fragment, so one call removes one
					// progress fragment.
					Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(PROGRESS_FRAGMENT_TAG);
					if (findViewById(R.id.activity_progress) != null && fragment != null) {
						removeFragment(fragment);
					}
				} catch (Exception e) {

				}
			}
		});
	}

	/*
	 * Alert
	 */
	public void notifyUser(int title, int message, int clickLabel) {
		// The int overloads turn resource ids into strings; every notifyUser and askUser variant
		// ends in showAlert.
		notifyUser(getString(title), getString(message), getString(clickLabel));
	}

	public void notifyUser(String title, String message, String clickLabel) {
		// A single button with the given label whose action does nothing.
		notifyUser(title, message, new CommandLabel(clickLabel) {
			@Override
			public void execute() {

			}
		});
	}

	public void notifyUser(int title, int message) {
		notifyUser(getString(title), getString(message));
	}

	public void notifyUser(String title, String message) {
		// The cast picks the CommandLabel overload, because a bare null would also match the
		// String one; the dialog then gets a null BUTTON1.
		notifyUser(title, message, (CommandLabel) null);
	}

	public void notifyUser(int title, int message, CommandLabel clickAction) {
		notifyUser(getString(title), getString(message), clickAction);
	}

	public void notifyUser(String title, String message, CommandLabel clickAction) {
		showAlert(title, message, clickAction, null);
	}

	public void notifyUserFromException(Throwable t) {
		// The dialog text is the throwable's getMessage, which may be null.
		notifyUser(getString(R.string.alert_title_error), t.getMessage(), getString(R.string.common_label_continue));
	}

	public void notifyUserFromException(Throwable t, final Task2 command) {

		notifyUser(getString(R.string.alert_title_error), t.getMessage(), new CommandLabel(getString(R.string.common_label_continue)) {
			@Override
			public void execute() {
				// The task runs when the continue button's command executes.
				command.execute();
			}
		});
	}

	public void notifyErrorNoConnection() {
		notifyUser(R.string.alert_title_error, R.string.common_technical_error_no_network, R.string.common_label_continue);
	}

	public void askUser(int title, int message, CommandLabel clickYesAction, CommandLabel clickNoAction) {
		showAlert(getString(title), getString(message), clickYesAction, clickNoAction);
	}

	public void askUser(int title, int message, int clickYesLabel, CommandLabel clickYesAction, CommandLabel clickNoAction) {
		showAlert(getString(title), getString(message), clickYesLabel, clickYesAction, clickNoAction);
	}

	public void askUser(String title, String message, CommandLabel clickYesAction, CommandLabel clickNoAction) {
		showAlert(title, message, clickYesAction, clickNoAction);
	}

	private void showAlert(String title, String message, CommandLabel clickYesAction, CommandLabel clickNoAction) {
		// -1 means no icon, as checked in the overload below.
		showAlert(title, message, -1, clickYesAction, clickNoAction);
	}

	private void showAlert(String title, String message, int iconResId, CommandLabel clickYesAction, CommandLabel clickNoAction) {
		// Alerts requested while the activity is not started are dropped, not queued.
		if (_started) {
			final BaseActivity activity = this;
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (!activity.isFinishing()) {
						FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
						// Removing the earlier "dialog" fragment in the same transaction that
						// shows the new one keeps at most one confirmation dialog under that tag.
						Fragment previousDialog = getSupportFragmentManager().findFragmentByTag("dialog");
						if (previousDialog != null) {
							transaction.remove(previousDialog);
						}
						transaction.addToBackStack(null);
						ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();
						Bundle args = new Bundle();
						args.putString("TITLE", title);
						args.putString("MESSAGE", message);
						// Commands go into the arguments as Serializable, which is why
						// CommandLabel instances can be handed to the dialog this way.
						args.putSerializable("BUTTON1", clickYesAction);
						if (clickNoAction != null) {
							args.putSerializable("BUTTON2", clickNoAction);
						}
						dialog.setArguments(args);
						if (iconResId != -1) {
							dialog.iconResId = iconResId;
						}
						if (!dialog.isAdded()) {
							dialog.show(transaction, "dialog");
						}
					}
				}
			});
		}
	}

	/*
	 * Permissions
	 */

	/**
	 * Comprueba si existe un permiso. De no ser así, muestra el motivo de la petición (con snackbar), si lo hay y dispara la petición del permiso. Si existe el permiso,
	 * ejecuta el action inmediatamente.
	 *
	 * @param permission        permiso a comprobar
	 * @param permissionRequest Motivo de la petición para que el usuario lo entienda. Es usada en la snackbar
	 * @param action            action a ejecutar cuando se haya otorgado el permiso.
	 */
	public void checkPermission(String permission, String permissionRequest, RunnableRequestPermission action) {
		checkPermission(new String[]{ permission }, permissionRequest, action);
	}

	@Override
	public void checkPermission(String permission, RunnableRequestPermission action) {
		checkPermission(permission, null, action);
	}

	public void checkPermission(String[] permissions, String permissionRequest, RunnableRequestPermission action) {
		// Post-increment: this request uses the current counter value, and the next call gets one
		// more.
		checkPermission(permissions, _idPermissionRequest++, permissionRequest, action);
	}

	public void checkPermission(String[] permissions, RunnableRequestPermission action) {
		checkPermission(permissions, null, action);
	}

	/**
	 * Only the first missing permission is looked for and used for the rationale check, but the
	 * request itself sends the whole array, including permissions already granted.
	 */
	public void checkPermission(String[] permissions, int requestCode, String permissionRequest, RunnableRequestPermission action) {

		String permissionNeeded = null;
		for (String permission : permissions) {
			if (ContextCompat.checkSelfPermission(this, permission) !=
					PackageManager.PERMISSION_GRANTED) {
				permissionNeeded = permission;
				break;
			}
		}
		if (permissionNeeded != null) {
			// The rationale snackbar appears only when a text was given and the system says a
			// rationale should be shown; otherwise the request is made at once.
			if (permissionRequest != null && ActivityCompat.shouldShowRequestPermissionRationale(this, permissionNeeded)) {
				// The request waits until the user taps the OK action; if the snackbar times out,
				// nothing is requested and the action never runs.
				Snackbar snackBar = Snackbar.make(findViewById(android.R.id.content), permissionRequest, PERMISSION_SNACKBAR_DURATION).setAction(getString(R.string.common_label_ok),
						new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						requestPermission(permissions, requestCode, action);
					}
				});
				View snackbarView = snackBar.getView();
				TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
				int colorPrimary;
				int colorPrimaryDark;
				int colorAccent;
				// Context.getColor exists from API 23; older versions use Resources.getColor.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					colorPrimary = getColor(R.color.colorPrimary);
					colorPrimaryDark = getColor(R.color.colorPrimaryDark);
					colorAccent = getColor(R.color.colorAccent);
				} else {
					colorPrimary = getResources().getColor(R.color.colorPrimary);
					colorPrimaryDark = getResources().getColor(R.color.colorPrimaryDark);
					colorAccent = getResources().getColor(R.color.colorAccent);
				}
				snackbarView.setBackgroundColor(colorPrimary);
				textView.setTextColor(colorPrimaryDark);
				snackBar.setActionTextColor(colorAccent);
				snackBar.show();
			} else {
				requestPermission(permissions, requestCode, action);
			}

		} else {
			// When every permission is held, the action runs at once with a result array of the
			// same length, all PERMISSION_GRANTED. Two permissions give [GRANTED, GRANTED], the
			// same shape the system callback delivers.
			int size = permissions.length;
			int[] grantedResults = new int[size];
			for (int i = 0, l = grantedResults.length; i < l; i++) {
				grantedResults[i] = PackageManager.PERMISSION_GRANTED;
			}
			action.run(permissions, grantedResults);
		}
	}

	private void requestPermission(String[] permissions, int requestCode, RunnableRequestPermission action) {

		// Stored before the request so the result callback can find it. A reused request code
		// replaces the pending action.
		_permissionActions.put(requestCode, action);
		ActivityCompat.requestPermissions(this, permissions, requestCode);
	}

	@Override
	public void onRequestPermissionsResult(
			int requestCode,
			String permissions[],
			int[] grantResults
	) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// The action is looked up and removed, so it runs at most once; request codes not in the
		// map are ignored.
		if (_permissionActions.containsKey(requestCode)) {
			RunnableRequestPermission action = _permissionActions.get(requestCode);
			_permissionActions.remove(requestCode);
			action.run(permissions, grantResults);
		}
	}

	public void onLanguageUpdate() {

	}

	/**
	 * Se considera layout de tablet cuando la vista indicada no existe en el layout actual.
	 */
	public boolean isTabletLayout() {
		// Returns true when the view is absent from the current layout, as the method's own
		// comment says.
		return findViewById(R.id.activity_main_tablet) == null;
	}

	protected void setToolbar(Toolbar toolbar, String title) {

		// The action bar shows only the custom view common_view_toolbar plus the back arrow. The
		// title and icon are looked up afterwards, so they come from that inflated custom view;
		// the icon is hidden and the title set.
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);

		getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_svg_android_arrow_back);
		getSupportActionBar().setCustomView(R.layout.common_view_toolbar);
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, android.R.color.white)));

		TextView titleView = (TextView) findViewById(R.id.common_text_toolbar_title);
		if (titleView != null) {
			titleView.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
		}
		ImageView iconView = (ImageView) findViewById(R.id.common_icon_toolbar);
		iconView.setVisibility(View.GONE);
		titleView.setText(title);

	}

	public class BaseActivityReceiver extends BroadcastReceiver {

		/**
		 * Captures the enclosing instance, so each receiver finishes only the activity that
		 * registered it.
		 */
		private BaseActivity activity = BaseActivity.this;

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			switch (action) {
				// The registered filter matches only this action, so this is the only case that
				// acts.
				case FINISH_ALL_ACTIVITIES_ACTIVITY_ACTION:
					activity.finish();
					break;
			}
		}
	}

	private void setupWindowAnimations() {
		// Window transitions exist from API 21; earlier versions keep the default animations.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// Re-enter transition is executed when returning back to this activity
			// Exit transition is executed when exiting this activity

			// Exit transition

			Explode exitTransition = new Explode();
			exitTransition.setDuration(1000);
			getWindow().setExitTransition(exitTransition);

			// Return transition
			Explode reEnterTransition = new Explode();
			// Durations are in milliseconds: the exit and reenter transitions take 1000 and the
			// return transition takes 500.
			reEnterTransition.setDuration(500);

			getWindow().setReturnTransition(reEnterTransition);
			// Reenter transition
			Fade reEnter = new Fade();
			reEnter.setDuration(1000);

			getWindow().setReenterTransition(reEnter);
		}
	}

	public void closeAllActivities() {
		// Delivered to every registered receiver, including this activity's own, so the calling
		// activity finishes too.
		sendBroadcast(new Intent(FINISH_ALL_ACTIVITIES_ACTIVITY_ACTION));
	}
}
