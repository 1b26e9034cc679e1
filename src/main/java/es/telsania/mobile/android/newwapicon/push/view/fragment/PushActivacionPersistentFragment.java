/*
 * Acts as the presenter's view for push activation and outlives activity recreation.
 * doOnPostCreate marks the fragment retained, injects the presenter and hands the fragment to it
 * as the view. Every callback except isTabletLayout forwards to the current host activity through
 * runOnActivitySafe, so the presenter keeps talking to one stable object while the activity behind
 * it may change. Some calls cast the activity to PushActivacionView. Notifications, questions,
 * progress and the no-connection error use BaseActivity methods directly. Other code reaches the
 * same presenter through getPresenter.
 */
package es.telsania.mobile.android.newwapicon.push.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import es.telsania.mobile.android.lib.common.contracts.RunnableRequestPermission;
import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;
import es.telsania.mobile.android.newwapicon.push.contracts.PushActivacionPresenter;
import es.telsania.mobile.android.newwapicon.push.contracts.PushActivacionView;

import javax.inject.Inject;

import app.core.Task2;
import app.core.ActivityCallback;

/**
 * Persistentfragment.
 */
public class PushActivacionPersistentFragment extends BaseFragment implements PushActivacionView {

    /**
     * Filled by component().inject in doOnPostCreate and null until then, so getPresenter returns
     * null if it is called earlier.
     */
    @Inject
    PushActivacionPresenter _presenter;

    public PushActivacionPersistentFragment() {
    }

    @Override
    public void doOnPostCreate(final Bundle savedInstanceState) throws Exception {
        super.doOnPostCreate(savedInstanceState);
        // Retaining the instance keeps this fragment, together with the presenter and its view
        // link, alive across activity recreation instead of building a new one.
        setRetainInstance(true);
        // Injection must come before setView on the next line, which would otherwise throw
        // NullPointerException on the still-null field.
        component().inject(this);
        _presenter.setView(this);
    }

    /**
     * Hands out the same presenter instance this fragment registered itself with, so callers share
     * its state with this view.
     */
    public PushActivacionPresenter getPresenter() {
        return _presenter;
    }

    // ---------------------
    // Fragment
    // ---------------------

    @Override
    public void onAttach(final Context context) {
        // Both onAttach overloads and onDetach only defer to the superclass. The host activity is
        // never stored in a field, which is why each callback asks runOnActivitySafe for it at
        // call time.
        super.onAttach(context);
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    // ---------------------
    // Acciones view
    // ---------------------

    @Override
    public void notifyErrorSessionExpired(final Task2 command) {
        // Forwards to the host activity cast to PushActivacionView, so the host must implement
        // that interface or the cast throws ClassCastException. Every PushActivacionView-specific
        // method down to resetCodigoSMSEdit uses this same pattern.
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity activity) {
                ((PushActivacionView)activity).notifyErrorSessionExpired(command);
            }
        });
    }

    @Override
    public void notifyErrorUnknownError() {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity activity) {
                ((PushActivacionView)activity).notifyErrorUnknownError();
            }
        });
    }

    @Override
    public void notifyErrorUnknownError(final Task2 command) {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity activity) {
                ((PushActivacionView)activity).notifyErrorUnknownError(command);
            }
        });
    }

    @Override
    public void notifyErrorNoMobile(final Task2 command) {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity activity) {
                ((PushActivacionView)activity).notifyErrorNoMobile(command);
            }
        });
    }

    @Override
    public void notifyErrorDeviceNotRegistered(final Task2 command) {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity activity) {
                ((PushActivacionView)activity).notifyErrorDeviceNotRegistered(command);
            }
        });
    }

    @Override
    public void notifyUserActivarMasTarde() {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity activity) {
                ((PushActivacionView)activity).notifyUserActivarMasTarde();
            }
        });
    }

    @Override
    public void refreshCountDown(final int wait) {
        // The wait value goes straight through to the activity; this fragment keeps no timer or
        // count of its own.
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity activity) {
                ((PushActivacionView)activity).refreshCountDown(wait);
            }
        });
    }

    @Override
    public void checkPermissionReceiveSMS(final RunnableRequestPermission action) {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity activity) {
                ((PushActivacionView)activity).checkPermissionReceiveSMS(action);
            }
        });
    }

    @Override
    public void notifyUsuarioConsultivoPopUp() {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity activity) {
                ((PushActivacionView)activity).notifyUsuarioConsultivoPopUp();
            }
        });

    }

    @Override
    public void notifyUsuarioMigradoPopUp() {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity activity) {
                ((PushActivacionView)activity).notifyUsuarioMigradoPopUp();
            }
        });
    }

    @Override
    public void resetCodigoSMSEdit() {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity activity) {
                ((PushActivacionView)activity).resetCodigoSMSEdit();
            }
        });
    }

    @Override
    public boolean isTabletLayout() {
        // Returns a value directly instead of going through runOnActivitySafe. It gives false
        // while the fragment is detached; otherwise it asks the activity, which must be a
        // BaseActivity.
        return getActivity() != null && ((BaseActivity)getActivity()).isTabletLayout();
    }

    @Override
    public void notifyErrorNoConnection() {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity activity) {
                // From here to the end of the class, callbacks use BaseActivity's own methods, so
                // no interface cast is involved.
                activity.notifyErrorNoConnection();
            }
        });
    }

    /**
     * The String overloads pass literal title and body text, while the int overloads below pass
     * resource ids through untouched.
     */
    public void notifyUser(final String title, final String text) {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity activity) {
                activity.notifyUser(title, text);
            }
        });
    }

    public void notifyUser(final String title, final String text, final String noText) {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity activity) {
                activity.notifyUser(title, text, noText);
            }
        });
    }

    public void notifyUser(final String title, final String text, final CommandLabel noCmd) {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity activity) {
                activity.notifyUser(title, text, noCmd);
            }
        });
    }

    public void notifyUser(final int titleResId, final int textResId) {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity activity) {
                activity.notifyUser(titleResId, textResId);
            }
        });
    }

    @Override
    public void notifyUser(final int titleResId, final int textResId, final int noResId) {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity activity) {
                activity.notifyUser(titleResId, textResId, noResId);
            }
        });
    }

    @Override
    public void notifyUser(final int titleResId, final int textResId, final CommandLabel noCmd) {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity activity) {
                activity.notifyUser(titleResId, textResId, noCmd);
            }
        });
    }

    @Override
    public void notifyUserFromException(final Throwable throwable) {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity activity) {
                activity.notifyUserFromException(throwable);
            }
        });
    }

    @Override
    public void notifyUserFromException(final Throwable throwable, final Task2 onClose) {
        // onClose is passed along unchanged together with the throwable.
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity activity) {
                activity.notifyUserFromException(throwable, onClose);
            }
        });
    }

    @Override
    public void askUser(final int titleResId, final int textResId, final CommandLabel yesCmd, final CommandLabel noCmd) {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity activity) {
                activity.askUser(titleResId, textResId, yesCmd, noCmd);
            }
        });
    }

    public void askUser(final String title, final String text, final CommandLabel yesCmd, final CommandLabel noCmd) {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity activity) {
                activity.askUser(title, text, yesCmd, noCmd);
            }
        });
    }

    @Override
    public void startProgress() {
        // Start and stop are forwarded as separate calls. If no activity is available when one of
        // them runs, what happens to it depends on runOnActivitySafe.
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity activity) {
                activity.startProgress();
            }
        });
    }

    @Override
    public void stopProgress() {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity activity) {
                activity.stopProgress();
            }
        });
    }
}
