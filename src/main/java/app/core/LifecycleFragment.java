/*
 * Relays the fragment's own lifecycle callbacks to the hosting activity as lifecycle events. Each
 * callback calls the superclass first and then dispatchEvent. An activity that is a
 * LifecycleProvider gets the event through its registry; one that is a LifecycleOwner gets it only
 * when its lifecycle is a LifecycleRegistry; any other activity gets nothing. ON_CREATE is sent
 * from onActivityCreated, so it fires only once the activity exists.
 */
package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.RestrictTo;

/**
 * Fragment that forwards its lifecycle callbacks to the lifecycle of its activity.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class LifecycleFragment extends Fragment {

    /**
     * Holder of a value with two status flags.
     *
     * @param <T> the type of the held value
     */
    public interface StateHolder<T> {

        boolean isReady();

        boolean isActive();

        T getValue();

    }

    /**
     * Cleared in onDestroy, after the last event is sent, so the held value does not outlive the
     * fragment.
     */
    private StateHolder registry;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dispatchEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public final void onStart() {
        super.onStart();
        dispatchEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public final void onResume() {
        super.onResume();
        dispatchEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public final void onPause() {
        super.onPause();
        dispatchEvent(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public final void onStop() {
        super.onStop();
        dispatchEvent(Lifecycle.Event.ON_STOP);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The event goes out before the field is cleared, so the activity still sees ON_DESTROY
        // while the fragment holds its state.
        dispatchEvent(Lifecycle.Event.ON_DESTROY);
        this.registry = null;
    }

    /**
     * getActivity returns null once the fragment is detached, and null matches neither instanceof
     * check, so the event is dropped.
     */
    private void dispatchEvent(Lifecycle.Event lifecycleEvent) {
        Activity activity = getActivity();
        // LifecycleProvider is checked first, so an activity that implements both interfaces takes
        // the provider path.
        if (activity instanceof LifecycleProvider) {
            ((LifecycleProvider) activity).getRegistry().handleLifecycleEvent(lifecycleEvent);
        } else if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            // A lifecycle of any other type has no handleLifecycleEvent, so the event is skipped
            // for it.
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(lifecycleEvent);
            }
        }
    }
}
