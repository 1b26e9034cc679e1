/*
 * Shows a single text field and a button. Its text goes to presenter.loadUserData when the button
 * is pressed, or from notifyActivity while the field has focus. Keyboard handling, pan adjustment
 * and active-fragment registration are requested through runOnActivitySafe when the view is
 * created.
 */
package es.telsania.mobile.android.newwapicon.vistaprevia.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.ActivityCallback;
import app.core.SimpleResource;

public class VistaPreviaCarpetaFragment extends VistaPreviaActivacionBaseFragment {

    @BindView(2131230834)
    EditText _etCarpeta;

    @BindView(2131231131)
    View rlActivarBtn;

    @BindView(2131231374)
    TextView _tvActivar;

    @Nullable
    @BindView(2131231480)
    TextView _tvTitle;

    /**
     * Takes no arguments, since the screen needs no input state.
     */
    public static VistaPreviaCarpetaFragment newInstance() {
        return new VistaPreviaCarpetaFragment();
    }

    /**
     * The text goes to loadUserData exactly as typed, including an empty string. No check is made
     * here.
     */
    @OnClick({2131231131})
    void entrarClick() {
        runOnActivitySafe(new ClearFocusCallback(this));
        runOnActivitySafe(new HideKeyboardCallback(this));
        this.presenter.loadUserData(this._etCarpeta.getText().toString());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(2133917709, container, false);
        // Must come before the callbacks below, which use _etCarpeta and rlActivarBtn.
        ButterKnife.bind(this, rootView);
        runOnActivitySafe(new KeyboardAttachCallback(this, this._etCarpeta));
        runOnActivitySafe(new AdjustPanCallback(this, this.rlActivarBtn));
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public final void run(BaseActivity activity) {
                activity.setActiveFragment(VistaPreviaCarpetaFragment.this);
            }
        });
        this._tvActivar.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        if (this._tvTitle != null) {
            this._tvTitle.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        }
        return rootView;
    }

    @Override
    public void doOnPostCreate(Bundle savedInstanceState) throws Exception {
        super.doOnPostCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void notifyActivity() {
        // While the field has focus this submits, as the button does; otherwise the base class
        // handles it.
        if (this._etCarpeta.hasFocus()) {
            entrarClick();
        } else {
            super.notifyActivity();
        }
    }
}
