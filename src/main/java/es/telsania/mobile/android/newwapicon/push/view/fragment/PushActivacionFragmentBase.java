/*
 * Common base for the push activation screens: it holds the presenter they call and relays custom
 * keyboard requests to the host activity. The keyboard relays act only when the activity is a
 * PushActivacionActivity, while clearFocus works with any BaseActivity. The presenter is taken
 * from that activity in onActivityCreated, and any click handler that uses _presenter depends on
 * that having run. When present, the optional llButtons view sends clicks to activarMasTardeClick.
 */
package es.telsania.mobile.android.newwapicon.push.view.fragment;

import es.telsania.mobile.android.newwapicon.R;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;
import es.telsania.mobile.android.newwapicon.push.contracts.PushActivacionPresenter;
import es.telsania.mobile.android.newwapicon.push.view.activity.PushActivacionActivity;

import app.core.ActivityCallback;

public abstract class PushActivacionFragmentBase extends BaseFragment {
    @Nullable
    @BindView(R.id.llButtons)
    View llButtons;

    private RelativeLayout adjustPanComponent;

    protected PushActivacionPresenter _presenter;

    @Override
    @Optional
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(BaseActivity activity) {
                // The null test keeps an already assigned presenter across repeated
                // onActivityCreated calls.
                if (_presenter == null && activity instanceof PushActivacionActivity) {
                    _presenter = ((PushActivacionActivity) activity).getPresenter();
                }
            }
        });
    }

    /**
     * The view binding wires this to llButtons, which is optional, so layouts without it never
     * reach this handler.
     */
    @OnClick
    @Optional
    void activarMasTardeClick(View view) {
        _presenter.doActivarMasTarde();
    }

    public void registerEditTextForCustomKeyboard(final EditText edit, final boolean handleNextButton) {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(BaseActivity activity) {
                if (activity instanceof PushActivacionActivity) {
                    ((PushActivacionActivity) activity).registerEditTextForCustomKeyboard(edit, handleNextButton);
                }
            }
        });
    }

    public void setAdjustPanForCustomKeyboard(final View component) {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(BaseActivity activity) {
                if (activity instanceof PushActivacionActivity) {
                    ((PushActivacionActivity) activity).setAdjustPanForCustomKeyboard(component);
                }
            }
        });
    }

    protected void hideCustomKeyboard() {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(BaseActivity activity) {
                if (activity instanceof PushActivacionActivity) {
                    ((PushActivacionActivity) activity).hideCustomKeyboard();
                }
            }
        });
    }

    /**
     * Clears whichever view currently holds focus in the activity, if any.
     */
    protected void clearFocus() {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(BaseActivity context) {
                View v = context.getCurrentFocus();
                if (v != null) {
                    v.clearFocus();
                }
            }
        });
    }

    /**
     * Default return handling; subclasses override it to move focus or submit, and fall back here
     * to hide the keyboard.
     */
    public void onReturnPressedCustomKeyboard() {
        hideCustomKeyboard();
    }

    public void onHideCustomKeyboard() {

    }

}
