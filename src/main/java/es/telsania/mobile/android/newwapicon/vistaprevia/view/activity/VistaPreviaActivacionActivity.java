/*
 * Hosts the preview activation flow. A fresh start reads the start type from the intent extras,
 * makes sure a headless fragment tagged persistent_fragment holds the presenter, and adds the
 * login or more-info fragment; later back stack changes reshape the toolbar for whichever fragment
 * is active. Presenter callbacks are shown as notifications whose buttons call back into that
 * presenter to exit or retry, and back and up navigation also end in the presenter. As the custom
 * keyboard's listener it slides the main layout up and down with margin animations and routes
 * return and next keys to the active fragment.
 */
package es.telsania.mobile.android.newwapicon.vistaprevia.view.activity;

import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTouch;

import es.telsania.mobile.android.lib.push.loauth.exceptions.LOBusinessException;
import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.common.view.customComponents.CustomKeyboardSSO;
import es.telsania.mobile.android.newwapicon.vistaprevia.VistaPreviaRegisterStartType;
import es.telsania.mobile.android.newwapicon.vistaprevia.view.fragment.VistaPreviaActivacionBaseFragment;
import es.telsania.mobile.android.newwapicon.vistaprevia.view.fragment.VistaPreviaActivacionPersistentFragment;
import es.telsania.mobile.android.newwapicon.vistaprevia.view.fragment.VistaPreviaActivacionResultadoFragment;
import es.telsania.mobile.android.newwapicon.vistaprevia.view.fragment.VistaPreviaAutorizacionFragment;
import es.telsania.mobile.android.newwapicon.vistaprevia.view.fragment.VistaPreviaCarpetaFragment;
import es.telsania.mobile.android.newwapicon.vistaprevia.view.fragment.VistaPreviaLoginFragment;
import es.telsania.mobile.android.newwapicon.vistaprevia.view.fragment.VistaPreviaMasInfoFragment;

import app.core.SimpleResource;
import app.core.Task2;
import app.core.VistaPreviaActivacionView;

public class VistaPreviaActivacionActivity extends BaseActivity implements VistaPreviaActivacionView, CustomKeyboardSSO.KeyboardListener {

    /**
     * Headless fragment found or created by initPersistentFragment; its _presenter is what the
     * back, up, cancel and error handlers call, so it must be set before any of them run.
     */
    public VistaPreviaActivacionPersistentFragment persistentFragment;
    /**
     * Assigned only from the launch intent's extras; the restore branch of onCreate passes it on
     * without reading it from the bundle.
     */
    public VistaPreviaRegisterStartType registerStartType;

	private static final String VISTAPREVIA_REGISTER_START_TYPE = "VISTAPREVIA_REGISTER_START_TYPE";

	@BindView(R.id.toolbar)
	Toolbar _toolbar;
	@BindView(R.id.vistaPrevia_main_layout)
	LinearLayout _mainLayout;
	@BindView(R.id.customkeyboard)
	public CustomKeyboardSSO _customkeyboard;

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		this.setContentView(R.layout.activity_vista_previa_new);
		this.injectViews();

		// Hands the keyboard this activity as host and listener so its show, hide, return and next
		// callbacks land in the methods below.
		this._customkeyboard.rootView = null;
		this._customkeyboard.activity = this;
		this._customkeyboard.listener = this;
		this.setToolbar(this._toolbar, "");

        // Fragments are added only on a fresh start because on recreation the FragmentManager
        // restores them itself, which keeps them from being added twice.
        if (bundle == null) {
            Bundle extras = getIntent().getExtras();
            // Without the extra no start type is known, so neither the persistent fragment nor a
            // first screen is set up here.
            if (extras != null && extras.containsKey(VISTAPREVIA_REGISTER_START_TYPE)) {
                registerStartType = (VistaPreviaRegisterStartType) extras.getSerializable(VISTAPREVIA_REGISTER_START_TYPE);
                initPersistentFragment(registerStartType);

                switch (registerStartType) {
                    case LoginAjustes:
                    case LoginSwipe:
                        addFragment(R.id.fragment_container, VistaPreviaLoginFragment.newInstance());
                        break;
                    case MasInfo:
                        addFragment(R.id.fragment_container, VistaPreviaMasInfoFragment.newInstance());
                        break;
                    // Other start types get no first screen from here.
                    default:
                        break;
                }
            }
        } else {
            initPersistentFragment(registerStartType);
        }

		// Each back stack push or pop re-runs updateToolBar so the bar matches the fragment now on
		// top.
		getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
			@Override
			public void onBackStackChanged() {
                updateToolBar();
			}
		});
	}

	@Override
    public void setToolbar(Toolbar toolbar, String title) {
		this.setSupportActionBar(toolbar);
		this.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		this.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		this.getSupportActionBar().setHomeButtonEnabled(false);
		this.getSupportActionBar().setCustomView(R.layout.custom_title_toolbar);
		this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, android.R.color.white)));
	}

	@Override
    public void updateToolBar() {
		super.updateToolBar();
		this.getSupportActionBar().show();
		// More-info gets its own toolbar layout with an up button, hidden logo and bold fixed
		// title; login and folder screens get the default layout with up enabled; all other
		// fragments get it without up.
		if (this.getActiveFragment() instanceof VistaPreviaMasInfoFragment) {
			this.getSupportActionBar().setCustomView(R.layout.custom_mas_info_toolbar);
			this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			this.getSupportActionBar().setHomeButtonEnabled(true);
			// Looked up after setCustomView so the ids resolve inside the newly inflated more-info
			// toolbar.
			TextView titulo = (TextView) this.findViewById(R.id.txt_title);
			((ImageView) this.findViewById(R.id.img_header_logo)).setVisibility(View.GONE);
			titulo.setText(getString(R.string.sso_mas_info_toolbar));
			titulo.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
		} else {
			this.getSupportActionBar().setCustomView(R.layout.custom_title_toolbar);
			if (this.getActiveFragment() instanceof VistaPreviaLoginFragment || (this.getActiveFragment() instanceof VistaPreviaCarpetaFragment)) {
				this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
				this.getSupportActionBar().setHomeButtonEnabled(true);
			} else {
				this.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
				this.getSupportActionBar().setHomeButtonEnabled(false);

			}
		}
		this.invalidateOptionsMenu();
	}

    /**
     * Looks the presenter holder up by tag so the same instance is reused across recreation. A
     * missing one is created with the start type, while an existing one whose presenter has no
     * state gets that presenter started.
     */
    public final void initPersistentFragment(VistaPreviaRegisterStartType registerStartType) {
        FragmentManager fm = getSupportFragmentManager();
        persistentFragment = (VistaPreviaActivacionPersistentFragment) fm.findFragmentByTag("persistent_fragment");
        // create the fragment and data the first time
        if (persistentFragment == null) {
            // add the fragment
            persistentFragment = VistaPreviaActivacionPersistentFragment.newInstance(registerStartType);
            // The fragment is added without a container, and the field is set before the
            // asynchronous commit runs, so callers can use it right away.
            fm.beginTransaction().add(persistentFragment, "persistent_fragment").commit();
        } else if (persistentFragment._presenter.getState() == null) {
            persistentFragment._presenter.start(registerStartType);
        }
    }

    @Override
    public final void showError(final Task2 target) {
        // Error dialog; its accept button runs the given task, and a null task makes the button do
        // nothing.
        super.notifyUser(2134114389, R.string.message_ko, new CommandLabel(getString(R.string.aceptar)) {
            @Override
            public void execute() {
                if (target != null) {
                    target.execute();
                }
            }
        });
    }

    @Override
    public final void onLoaded() {
        // Informative message whose accept button has no action.
        super.notifyUser(2134114389, R.string.message_informativa, new CommandLabel(getString(R.string.aceptar)) {
            @Override
            public void execute() {
            }
        });
    }

    @Override
    public final void showWarning(final Task2 target) {
        // Same as showError but with the informative message; the task runs on accept when not
        // null.
        super.notifyUser(2134114389, R.string.message_informativa, new CommandLabel(getString(R.string.aceptar)) {
            @Override
            public void execute() {
                if (target != null) {
                    target.execute();
                }
            }
        });
    }

    @Override
    public  boolean doOnCreateOptionsMenu(Menu menu) throws Exception {
    	this.getSupportActionBar().show();
        return true;
    }

    @Override
    public boolean doOnOptionsItemSelected(MenuItem item) throws Exception {
        // The up button is routed to the presenter's doGoBack instead of popping the back stack;
        // false is returned for every item.
        switch (item.getItemId()) {
            case android.R.id.home:
				persistentFragment._presenter.doGoBack();
                break;

            default:
                break;
        }

        return false;
    }

    @Override
    public void onBackPressed() {

        // Back first closes the custom keyboard when its state is 1; only otherwise does it
        // navigate: the result screen exits, a non-empty back stack pops, and an empty one exits
        // through the presenter.
        boolean keyboardHidden = false;
        if (_customkeyboard.state == 1) {
            _customkeyboard.hideKeyboard(true);
            keyboardHidden = true;
        }

        if (!keyboardHidden) {
            if (getActiveFragment() instanceof VistaPreviaActivacionResultadoFragment) {
                persistentFragment._presenter.exit();
            } else {
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    super.onBackPressed();
                } else {
                    persistentFragment._presenter.exit();
                }
            }
        }
    }

    @Override
    public final void onCancel() {
        // Cancel, retry and finish each show their own message, and in all three the button's
        // action is the presenter's exit.
        notifyUser(2134114389, R.string.cancel_pull_message, new CommandLabel(getString(2134114350)) {
            @Override
            public void execute() {
                persistentFragment._presenter.exit();
            }
        });
    }

    @Override
    public final void onRetry() {
        notifyUser(2134114389, R.string.retry_pull_message, new CommandLabel(getString(2134114350)) {
            @Override
            public void execute() {
                persistentFragment._presenter.exit();
            }
        });
    }

    @Override
    public final void onFinish() {
        notifyUser(2134114389, R.string.finish_pull_message, new CommandLabel(getString(2134114350)) {
            @Override
            public void execute() {
                persistentFragment._presenter.exit();
            }
        });
    }

    @Override
    public final void showBusinessError(LOBusinessException error) {
        // A business exception is shown from its own content and a null one falls back to the
        // generic warning; either way, accepting the message makes the presenter retry.
        if (error != null) {
            notifyUserFromException(error, new Task2() {
                @Override
                public void execute() {
                    persistentFragment._presenter.retry();
                }
            });
        } else {
            showWarning(new Task2() {
                @Override
                public void execute() {
                    persistentFragment._presenter.retry();
                }
            });
        }
    }

    @Override
    public final void showAttention(String s) {
        getActiveFragment();
    }

    @OnTouch
    public boolean onTouchMainLayout() {
        // Touching the main layout drops focus and hides both keyboards; returning false leaves
        // the touch unconsumed.
        View v = this.getCurrentFocus();
        if (v != null) {
            v.clearFocus();
        }
        this.hideKeyboard();

        return false;
    }

    public void setAdjustPanForCustomKeyboard(View componentToAdjust) {
        _customkeyboard.setAdjustPanComponent(componentToAdjust);
    }

    public final void hideKeyboard() {
        // Hides the custom keyboard and the system one; the window token is null when nothing has
        // focus, and flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
        _customkeyboard.hideKeyboard(true);
        ((InputMethodManager) this.getSystemService("input_method")).hideSoftInputFromWindow(null == this.getCurrentFocus() ? null : this.getCurrentFocus().getWindowToken(), 2);
    }

    @Override
    public void onHideCustomKeyboard(int _keyboardHeight) {
        if (_logger.isDebugEnabled())
            _logger.debug("onHideCustomKeyboard()");

        if (getActiveFragment() != null) {
            getActiveFragment();
        }

        // Animates from the keyboard height down to 0 over 300 ms. Each frame sets the top margin
        // to -v and the bottom margin to v, so with height 400 the midpoint is -200/200 and the
        // end is 0/0, sliding the layout back down. A height of 0 or less skips the animation.
        if (_keyboardHeight > 0) {
			ValueAnimator anim = ValueAnimator.ofInt(_keyboardHeight, 0);
			anim.setDuration(300);
			anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					// The cast assumes the main layout's parent is a RelativeLayout.
					RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) _mainLayout.getLayoutParams();
					layoutParams.setMargins(0, -1 * ((Integer) animation.getAnimatedValue()), 0, (Integer) animation.getAnimatedValue());
					_mainLayout.setLayoutParams(layoutParams);
				}
			});
			anim.start();
        }
    }

    @Override
    public void onShowCustomKeyboard(int _keyboardHeight) {
        if (_keyboardHeight > 0) {
			// Mirror of the hide animation, running from 0 up to the keyboard height, so a
			// 400-high keyboard ends with margins -400/400 and the layout shifted 400 up.
			ValueAnimator anim = ValueAnimator.ofInt(0, _keyboardHeight);
			anim.setDuration(300);
			anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) _mainLayout.getLayoutParams();
					layoutParams.setMargins(0, -1 * ((Integer) animation.getAnimatedValue()), 0, (Integer) animation.getAnimatedValue());
					_mainLayout.setLayoutParams(layoutParams);
				}
			});
			anim.start();
        }
    }

    @Override
    public void onReturnPressedCustomKeyboard() {
        if (_logger.isDebugEnabled())
            _logger.debug("onReturnPressedCustomKeyboard()");

        // Login fragments are notified directly; any other active fragment must be a
        // VistaPreviaActivacionBaseFragment or the cast fails.
        if (this.getActiveFragment() instanceof VistaPreviaLoginFragment) {
            ((VistaPreviaLoginFragment) getActiveFragment()).notifyActivity();
        } else {
            ((VistaPreviaActivacionBaseFragment) getActiveFragment()).notifyActivity();
        }
    }

    @Override
    public void onNextPressedCustomKeyboard(int _nextFieldId) {
        if (_logger.isDebugEnabled())
            _logger.debug("onNextPressedCustomKeyboard()");

        // Moves focus to the field id the keyboard names, searched in the login fragment's root
        // view or the authorization fragment's scroll view; other fragments ignore the key.
        if (this.getActiveFragment() instanceof VistaPreviaLoginFragment) {
            VistaPreviaLoginFragment fragment = (VistaPreviaLoginFragment) getActiveFragment();
            fragment.rootView.findViewById(_nextFieldId).requestFocus();
        } else if (this.getActiveFragment() instanceof VistaPreviaAutorizacionFragment) {
            VistaPreviaAutorizacionFragment fragment = (VistaPreviaAutorizacionFragment) getActiveFragment();
            fragment._scrollView.findViewById(_nextFieldId).requestFocus();

        }
    }
}
