/*
 * Base fragment that wraps each lifecycle callback so subclasses override a matching do-prefixed
 * hook, and any throwable from a hook goes to doOnErrorNoControlado. Creation hooks run after the
 * super call, while the pause, stop and destroy hooks run before it. Work that needs the host,
 * such as toasts, permission requests and the view-destroyed notice, goes through
 * runOnActivitySafe, which requires a BaseActivity host that is not finishing. component() builds
 * a per-fragment injector from the application component on first use and caches it.
 */
package es.telsania.mobile.android.newwapicon.common.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Optional;

import es.telsania.mobile.android.lib.common.contracts.RunnableRequestPermission;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.di.FragmentModule;

import app.core.ActivityCallback;
import app.core.AppComponent;
import app.core.EmptyDialog;
import app.core.FragmentComponent;
import app.core.FragmentInjector;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import app.core.MainApplication;

public abstract class BaseFragment extends Fragment {

    /**
     * Created with getClass(), so entries are logged under the concrete subclass's name rather
     * than BaseFragment.
     */
    protected final Logger _logger = LoggerFactory.getLogger(getClass());

    private FragmentInjector _fragmentComponent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            //No conservamos el estado del fragment por defecto
            this.setRetainInstance(false);
            // Runs after retention has been set to false, so a subclass may call
            // setRetainInstance(true) inside this hook to override the default.
            doOnPostCreate(savedInstanceState);
        } catch (Throwable ex) {
            doOnErrorNoControlado(ex);
        }
    }

    protected void doOnPostCreate(Bundle savedInstanceState) throws Exception {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            doOnPostActivityCreated(savedInstanceState);
        } catch (Throwable ex) {
            doOnErrorNoControlado(ex);
        }
    }

    protected void doOnPostActivityCreated(Bundle savedInstanceState) throws Exception {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            doOnPostAttach(context);
        } catch (Throwable ex) {
            doOnErrorNoControlado(ex);
        }
    }

    protected void doOnPostAttach(Context context) throws Exception {
    }

    @Override
    @Optional
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If doOnCreateView fails, the base handler rethrows, so the fallback to
        // super.onCreateView below is reached only when a subclass overrides doOnErrorNoControlado
        // to return normally.
        try {
            return doOnCreateView(inflater, container, savedInstanceState);
        } catch (Throwable ex) {
            doOnErrorNoControlado(ex);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    protected View doOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) throws Exception {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            doOnPostStart();
        } catch (Throwable ex) {
            doOnErrorNoControlado(ex);
        }
    }

    protected void doOnPostStart() throws Exception {
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            doOnPostResume();
        } catch (Throwable ex) {
            doOnErrorNoControlado(ex);
        }
    }

    protected void doOnPostResume() throws Exception {
    }

    @Override
    public void onPause() {
        // The pause hook runs before super.onPause, while the fragment is still resumed. Because
        // the handler rethrows, a failure here skips the super call unless the handler is
        // overridden, and the same applies to stop and destroy.
        try {
            doOnPrePause();
        } catch (Throwable ex) {
            doOnErrorNoControlado(ex);
        }
        super.onPause();
    }

    protected void doOnPrePause() throws Exception {
    }

    @Override
    public void onStop() {
        try {
            doOnPreStop();
        } catch (Throwable ex) {
            doOnErrorNoControlado(ex);
        }
        super.onStop();
    }

    protected void doOnPreStop() throws Exception {
    }

    @Override
    public void onDestroy() {
        try {
            doOnPreDestroy();
        } catch (Throwable ex) {
            doOnErrorNoControlado(ex);
        }
        super.onDestroy();
    }

    protected void doOnPreDestroy() throws Exception {
    }

    /**
     * Logs the throwable and then rethrows it on both paths, wrapping anything that is not a
     * RuntimeException (Errors included) in a new RuntimeException. Lifecycle failures therefore
     * still propagate instead of being swallowed, unless a subclass overrides this method.
     */
    protected void doOnErrorNoControlado(final Throwable ex) {
        new EmptyDialog();
        _logger.error("Error no controlado", ex);
        if (ex instanceof RuntimeException) {
            throw (RuntimeException) ex;
        } else {
            throw new RuntimeException(ex);
        }
    }

    public FragmentInjector component() {
        // Returns null until the fragment is attached. Once it has been built with a
        // FragmentModule bound to this fragment, later calls return the same instance. The cast
        // requires the Application to be a MainApplication.
        if (_fragmentComponent == null && getActivity() != null) {
            AppComponent component = ((MainApplication) getActivity().getApplication()).component;
            _fragmentComponent = FragmentComponent.builder().appComponent(component).fragmentModule(new FragmentModule(this)).build();
        }
        return _fragmentComponent;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        runOnActivitySafe(new ActivityCallback() {

            @Override
            public void run(final BaseActivity baseActivity) {
                baseActivity.onFragmentDestroy(BaseFragment.this);
            }
        });
    }

    public boolean isActive() {
        // Defers to the host's own record of the active fragment and returns false when detached.
        // Unlike runOnActivitySafe, the cast here does not check that the host is a BaseActivity.
        if (getActivity() != null) {
            return ((BaseActivity) getActivity()).isFragmentActive(this);
        }
        return false;
    }

    public void onActivateView() {
        // Por defecto no se hace nada
    }

    public void onDeactivateView() {
    }

    /**
     * Método para mostrar toast en fragments
     * @param message texto a mostrar.
     */
    protected void showToastMessage(String message) {
        // A toast requested while detached, or while the host is finishing, is dropped silently
        // rather than queued.
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity baseActivity) {
                Toast.makeText(baseActivity, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Runs the callback synchronously on the calling thread, and only when the host exists, is a
     * BaseActivity and is not finishing. A null callback is ignored.
     */
    public void runOnActivitySafe(ActivityCallback callback) {
        Activity activity = getActivity();
        if (activity != null && callback != null && activity instanceof BaseActivity) {
            if (!activity.isFinishing()) {
                callback.run((BaseActivity) activity);
            }
        }
    }

    /**
     * All four overloads forward to the matching BaseActivity.checkPermission and follow the same
     * drop rule, so the callback never runs if the host is unavailable.
     */
    public void checkPermission(final String _permission, final RunnableRequestPermission _callback) {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity baseActivity) {
                baseActivity.checkPermission(_permission, _callback);
            }
        });
    }

    public void checkPermission(final String[] _permissions, final RunnableRequestPermission _callback) {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity baseActivity) {
                baseActivity.checkPermission(_permissions, _callback);
            }
        });
    }

    public void checkPermission(final String _permission, final String _rationale, final RunnableRequestPermission _callback) {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity baseActivity) {
                // Wraps the single permission in a one-element array to reach the activity's
                // overload that takes an array and a rationale.
                baseActivity.checkPermission(new String[]{_permission}, _rationale, _callback);
            }
        });
    }

    public void checkPermission(final String[] _permissions, final String _rationale, final RunnableRequestPermission _callback) {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(final BaseActivity baseActivity) {
                baseActivity.checkPermission(_permissions, _rationale, _callback);
            }
        });
    }

    public void onLanguageUpdate() {
        // Por defecto no se hace nada
    }
}
