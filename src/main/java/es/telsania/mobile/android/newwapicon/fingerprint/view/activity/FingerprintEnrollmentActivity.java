/*
 * Hosts the fingerprint enrollment screens and sets itself as listener of both the injected
 * session presenter and the custom keyboard. It restores the login session from a saved Bundle,
 * and adds the first login fragment only on a fresh start. Presenter events become user
 * notifications whose action label either runs a supplied task or does nothing. When the keyboard
 * shows or hides, the main layout's margins are animated so content slides up by the keyboard
 * height and back. Back presses close the keyboard before leaving the screen. On save, the session
 * is written into the Bundle that doOnPostCreate reads on recreation.
 */
package es.telsania.mobile.android.newwapicon.fingerprint.view.activity;

import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.common.view.customComponents.CustomKeyboardSSO;
import es.telsania.mobile.android.newwapicon.fingerprint.view.fragment.FingerprintEnrollmentFragmentBase;
import es.telsania.mobile.android.newwapicon.fingerprint.view.fragment.FingerprintEnrollmentLoginFragment;

import javax.inject.Inject;

import app.core.BaseListener;
import app.core.LoginState;
import app.core.SessionManager;
import app.core.Task2;

public class FingerprintEnrollmentActivity extends BaseActivity implements BaseListener, CustomKeyboardSSO.KeyboardListener {

    @Inject
    public SessionManager _presenter;

    @BindView(R.id.toolbar_custom)
    Toolbar _toolbar;
    @BindView(R.id.mainLayout)
    LinearLayout _mainLayout;
    @BindView(R.id.custom_keyboard)
    public CustomKeyboardSSO _customkeyboard;

    @Override
    public void doOnPostCreate(Bundle savedInstanceState) throws Exception {
        super.doOnPostCreate(savedInstanceState);

        // The layout is set first so the view binding that follows can find the toolbar, main
        // layout and keyboard; injection then fills _presenter before setListener uses it.
        setContentView(2133655567);
        injectViews();
        component().inject(this);
        _presenter.setListener(this);

        // Keyboard init
        _customkeyboard.rootView = null;
        // The keyboard reports show, hide, return and next events back to this activity through
        // the KeyboardListener methods below.
        _customkeyboard.activity = this;
        _customkeyboard.listener = this;

        // On recreation, the user id, password and folder saved by onSaveInstanceState are read
        // back under the LoginState keys and handed to the presenter as the current session.
        if (savedInstanceState != null) {
            LoginState state = new LoginState();
            if (savedInstanceState != null) {
                state.userId = savedInstanceState.getString(LoginState.userIdKey);
                state.password = savedInstanceState.getString(LoginState.passwordKey);
                state.folder = savedInstanceState.getString(LoginState.folderKey);
            }
            _presenter.setSession(state);
        }

        setToolbar(_toolbar, "");

        // The login fragment is added only on a fresh start, because after recreation the fragment
        // manager restores existing fragments and adding again would duplicate it.
        if (savedInstanceState == null) {
            addFragment(2131230855, FingerprintEnrollmentLoginFragment.newInstance());
        }

        // Each back stack change, such as popping a later enrollment step, calls updateToolBar for
        // the fragment now on top.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public final void onBackStackChanged() {
                updateToolBar();
            }
        });

    }

    /**
     * Replaces the standard action bar content with a custom view on a white background, with the
     * up and home buttons turned off.
     */
    @Override
    public void setToolbar(Toolbar toolbar, String title) {
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setCustomView(2133655559);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, android.R.color.white)));
    }

    /**
     * Notifies the user with an action label that runs task t when chosen.
     */
    @Override
    public final void onEvent(Task2 t) {
        super.notifyUser(2134114389, 2134114464, new TaskCommandLabel(this, getString(2134114309), t));
    }

    /**
     * Uses the same notification title and action text as the overload above, with a different
     * message, but its action label does nothing when chosen.
     */
    @Override
    public final void onEvent() {
        super.notifyUser(2134114389, 2134114456, new EmptyCommandLabel(this, getString(2134114309)));
    }

    /**
     * When the custom keyboard is showing (state 1), back only closes it; a press with the
     * keyboard hidden takes the normal back path, popping a fragment or finishing.
     */
    @Override
    public void onBackPressed() {

        // state 1: the custom keyboard is shown
        boolean hasCustomKeyboard = _customkeyboard.state == 1;

        if (hasCustomKeyboard) {
            _customkeyboard.hideKeyboard(true);
        } else {
            super.onBackPressed();
        }

    }

    public void setAdjustPanForCustomKeyboard(View view) {
        _customkeyboard.setAdjustPanComponent(view);
    }

    @Override
    public void onHideCustomKeyboard(int keyboardHeight) {
        if (_logger.isDebugEnabled()) {
            _logger.debug("onHideCustomKeyboard()");
        }
        getActiveFragment();

        // A zero or negative height skips the animation. The value runs from keyboardHeight down
        // to 0 over 300 ms, and each step sets the top margin to -value and the bottom margin to
        // +value; with height 400, the layout starts shifted up by 400 and slides back to zero
        // margins.
        if (keyboardHeight > 0) {
            ValueAnimator anim2 = ValueAnimator.ofInt(keyboardHeight, 0);
            anim2.setDuration(300);
            anim2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public final void onAnimationUpdate(ValueAnimator valueAnimator) {

                    // The cast requires _mainLayout's parent to be a RelativeLayout; any other
                    // parent makes this throw ClassCastException on the first frame.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)_mainLayout.getLayoutParams();
                    params.setMargins(0, ((int)valueAnimator.getAnimatedValue()) * -1, 0,  ((int)valueAnimator.getAnimatedValue()));
                    _mainLayout.setLayoutParams(params);
                }
            });
            anim2.start();
        }
    }

    @Override
    public void onShowCustomKeyboard(int keyboardHeight) {

        if (keyboardHeight > 0) {
            // Mirrors the hide animation with the value going from 0 up to keyboardHeight, so the
            // layout ends with top margin -height and bottom margin +height, lifting content above
            // the keyboard without changing its height.
            ValueAnimator anim2 = ValueAnimator.ofInt(0, keyboardHeight);
            anim2.setDuration(300);
            anim2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public final void onAnimationUpdate(ValueAnimator valueAnimator) {

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)_mainLayout.getLayoutParams();
                    params.setMargins(0, ((int)valueAnimator.getAnimatedValue()) * -1, 0,  ((int)valueAnimator.getAnimatedValue()));
                    _mainLayout.setLayoutParams(params);
                }
            });
            anim2.start();
        }
    }

    @Override
    public void onReturnPressedCustomKeyboard() {
        if (_logger.isDebugEnabled()) {
            _logger.debug("onReturnPressedCustomKeyboard()");
        }
        // Both branches ask the active fragment to close its keyboard; the else branch requires
        // any other active fragment to extend FingerprintEnrollmentFragmentBase, otherwise the
        // cast throws.
        if (getActiveFragment() instanceof FingerprintEnrollmentLoginFragment) {
            ((FingerprintEnrollmentLoginFragment) getActiveFragment()).hideKeyboard();
        }
        else {
            ((FingerprintEnrollmentFragmentBase)getActiveFragment()).hideKeyboard();
        }
    }

    @Override
    public void onNextPressedCustomKeyboard(int nextFocusId) {
        if (_logger.isDebugEnabled()) {
            _logger.debug("onNextPressedCustomKeyboard()");
        }
        // Moves focus to the view with id nextFocusId inside the login fragment's rootView; on
        // other fragments, Next does nothing.
        if (getActiveFragment() instanceof FingerprintEnrollmentLoginFragment) {
            ((FingerprintEnrollmentLoginFragment) getActiveFragment()).rootView.findViewById(nextFocusId).requestFocus();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The session is written under the keys that doOnPostCreate reads back, before the
        // superclass saves its own state.
        _presenter.getSession().writeToBundle(outState);
        super.onSaveInstanceState(outState);
    }

}
