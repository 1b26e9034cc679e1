/*
 * Links the injected activation presenter to whichever activity currently hosts this retained
 * fragment. doOnPostCreate marks the fragment retained, injects the presenter, attaches itself as
 * the presenter's view, and starts it with the start type stored in the arguments. Each view
 * callback the presenter makes is forwarded to the host through runOnActivitySafe, either by
 * casting the host to VistaPreviaActivacionView or by calling the matching BaseActivity method.
 * Business errors and attention prompts add small follow-up actions that retry the presenter or
 * clear the login password field.
 */
package es.telsania.mobile.android.newwapicon.vistaprevia.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import es.telsania.mobile.android.lib.push.loauth.exceptions.LOBusinessException;
import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;
import es.telsania.mobile.android.newwapicon.vistaprevia.VistaPreviaRegisterStartType;
import es.telsania.mobile.android.newwapicon.vistaprevia.view.activity.VistaPreviaActivacionActivity;

import javax.inject.Inject;

import app.core.Task2;
import app.core.ActivityCallback;
import app.core.VistaPreviaActivacionPresenter;
import app.core.VistaPreviaActivacionView;

public class VistaPreviaActivacionPersistentFragment extends BaseFragment implements VistaPreviaActivacionView {

    @Inject
    public VistaPreviaActivacionPresenter _presenter;

    /**
     * The start type is stored by enum name under STARTTYPE and turned back with valueOf in
     * doOnPostCreate. A null startType throws NullPointerException at name().
     */
    public static VistaPreviaActivacionPersistentFragment newInstance(VistaPreviaRegisterStartType startType) {
        VistaPreviaActivacionPersistentFragment fragment = new VistaPreviaActivacionPersistentFragment();
        Bundle arguments = new Bundle();
        arguments.putString("STARTTYPE", startType.name());
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void doOnPostCreate(Bundle savedInstanceState) throws Exception {
        super.doOnPostCreate(savedInstanceState);
        // With the instance retained, the fragment object and its _presenter field are kept when
        // the host activity is recreated.
        setRetainInstance(true); // don't destroy the fragment when the configuration is changed
        component().inject(this);
        // Attach comes before start, so any view call the presenter makes during start lands on
        // this fragment.
        _presenter.attachView(this);
        final String startType;
        if (getArguments() != null) {
            startType = getArguments().getString("STARTTYPE");
        } else {
            startType = null;
        }
        // Without arguments or a STARTTYPE entry, the presenter is attached but never started
        // here.
        if (startType != null) {
            _presenter.start(VistaPreviaRegisterStartType.valueOf(startType));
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
    public final void showError(final Task2 error) {
        runOnActivitySafe(new ActivityCallback() {
          @Override
          public void run(BaseActivity activity) {
            ((VistaPreviaActivacionView) activity).showError(error);
          }
        });
    }

  @Override
  public final void onLoaded() {
    runOnActivitySafe(new ActivityCallback() {
      @Override
      public void run(BaseActivity activity) {
        ((VistaPreviaActivacionView) activity).onLoaded();
      }
    });
  }

    @Override
    public final void showWarning(final Task2 callback) {
        runOnActivitySafe(new ActivityCallback() {
          @Override
          public void run(BaseActivity activity) {
            ((VistaPreviaActivacionView) activity).showWarning(callback);
          }
        });
    }

    @Override
    public final void onCancel() {
        runOnActivitySafe(new ActivityCallback() {
          @Override
          public void run(BaseActivity activity) {
            ((VistaPreviaActivacionView) activity).onCancel();
          }
        });
    }

    @Override
    public final void onRetry() {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(BaseActivity activity) {
                ((VistaPreviaActivacionView) activity).onRetry();
            }
        });
    }

    @Override
    public final void onFinish() {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(BaseActivity activity) {
                ((VistaPreviaActivacionView) activity).onFinish();
            }
        });
    }

    @Override
    public final void showBusinessError(final LOBusinessException e) {
        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(BaseActivity activity) {
                // With an exception the activity reports it; without one a generic warning is
                // shown. Either way, the follow-up action retries the presenter.
                if (e != null) {
                    activity.notifyUserFromException(e, new Task2() {
                        @Override
                        public void execute() {
                            _presenter.retry();
                        }
                    });
                } else {
                    // Calls this fragment's own showWarning, which schedules a second
                    // runOnActivitySafe and casts the host to VistaPreviaActivacionView before
                    // showing the warning.
                    showWarning(new Task2() {
                        @Override
                        public void execute() {
                            _presenter.retry();
                        }
                    });
                }
            }
        });
    }

    @Override
    public final void showAttention(final String s) {
        final VistaPreviaActivacionPersistentFragment fragment = this;
        // When the user presses OK, this command looks up the host's active screen and empties its
        // password field only if that screen is a VistaPreviaLoginFragment. The runOnActivitySafe
        // lookup is made at press time, not when the prompt is built.
        final CommandLabel okLabel = new CommandLabel(2134114309) {
            @Override
            public void execute() {
                fragment.runOnActivitySafe(new ActivityCallback() {

                  @Override
                  public void run(BaseActivity activity) {
                    if (activity instanceof VistaPreviaActivacionActivity) {
                      BaseFragment activeFragment = ((VistaPreviaActivacionActivity) activity).getActiveFragment();
                      if (activeFragment != null && activeFragment instanceof VistaPreviaLoginFragment) {
                        ((VistaPreviaLoginFragment) activeFragment)._etPassword.setText("");
                      }
                    }
                  }
                });
            }
        };

        runOnActivitySafe(new ActivityCallback() {
            @Override
            public void run(BaseActivity activity) {
                // The title is a fixed literal, and s becomes the message body.
                activity.notifyUser("Atenci\u00f3n", s, okLabel);
            }
        });
    }

  @Override
  public boolean isTabletLayout() {
    // A detached fragment reports false instead of calling into an absent activity. The cast
    // requires any attached host to be a BaseActivity.
    return getActivity() != null ? ((BaseActivity) getActivity()).isTabletLayout() : false;
  }

  /**
   * This and the methods below pass their arguments unchanged to the same-named BaseActivity
   * method through runOnActivitySafe.
   */
  @Override
  public void notifyErrorNoConnection() {
    runOnActivitySafe(new ActivityCallback() {
        @Override
        public void run(BaseActivity activity) {
            activity.notifyErrorNoConnection();
        }
    });
  }

  @Override
  public void notifyUser(final int title, final int message, final CommandLabel acceptCommand) {
    runOnActivitySafe(new ActivityCallback() {
        @Override
        public void run(BaseActivity activity) {
            activity.notifyUser(title, message, acceptCommand);
        }
    });
  }

  @Override
  public void notifyUserFromException(final Throwable t) {
    runOnActivitySafe(new ActivityCallback() {
        @Override
        public void run(BaseActivity activity) {
            activity.notifyUserFromException(t);
        }
    });
  }

  @Override
  public void notifyUserFromException(final Throwable t,final  Task2 callback) {
    runOnActivitySafe(new ActivityCallback() {
        @Override
        public void run(BaseActivity activity) {
            activity.notifyUserFromException(t, callback);
        }
    });
  }

  @Override
  public void askUser(final int title, final int message, final CommandLabel acceptCommand, final CommandLabel cancelCommand) {
    runOnActivitySafe(new ActivityCallback() {
        @Override
        public void run(BaseActivity activity) {
            activity.askUser(title, message, acceptCommand, cancelCommand);
        }
    });
  }

  @Override
  public void notifyUser(final int title, final int message, final int okBtn) {
    runOnActivitySafe(new ActivityCallback() {
        @Override
        public void run(BaseActivity activity) {
            activity.notifyUser(title, message, okBtn);
        }
    });
  }

  @Override
  public void startProgress() {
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
