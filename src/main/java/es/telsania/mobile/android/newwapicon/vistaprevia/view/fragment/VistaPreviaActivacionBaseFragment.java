/*
 * Shared base for the activation preview screens. After creation, each screen borrows the
 * presenter owned by the host's persistent fragment, so all screens talk to the same presenter
 * instance. The lookup goes through runOnActivitySafe and happens only for a
 * VistaPreviaActivacionActivity host. The first screen to arrive also makes the activity create
 * its persistent fragment, reading the start type from the launching intent when the activity has
 * none yet. notifyActivity lets subclasses ask that host to hide its keyboards.
 */
package es.telsania.mobile.android.newwapicon.vistaprevia.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Optional;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;
import es.telsania.mobile.android.newwapicon.vistaprevia.VistaPreviaRegisterStartType;
import es.telsania.mobile.android.newwapicon.vistaprevia.view.activity.VistaPreviaActivacionActivity;

import app.core.ActivityCallback;
import app.core.VistaPreviaActivacionPresenter;

public abstract class VistaPreviaActivacionBaseFragment extends BaseFragment {

  /**
   * Null until the post-create callback has run against a VistaPreviaActivacionActivity host.
   */
  protected VistaPreviaActivacionPresenter presenter;


  @Override
  @Optional
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void doOnPostCreate(Bundle savedInstanceState) throws Exception {
    super.doOnPostCreate(savedInstanceState);
    final VistaPreviaActivacionBaseFragment self = this;
    runOnActivitySafe(new ActivityCallback() {
      @Override
      public void run(BaseActivity activity) {
        // A presenter that is already set is kept, so a repeated post-create does not fetch it
        // again.
        if (self.presenter == null && activity instanceof VistaPreviaActivacionActivity) {
          VistaPreviaActivacionActivity previaActivity = (VistaPreviaActivacionActivity) activity;
          // Creates the persistent fragment on first use, taking the start type from the intent if not set yet
          if (previaActivity.persistentFragment == null) {
            // A start type already on the activity wins over the intent extra. If neither has one,
            // initPersistentFragment receives null.
            if (previaActivity.registerStartType == null) {
              Bundle extras = previaActivity.getIntent().getExtras();
              if (extras != null && extras.containsKey("VISTAPREVIA_REGISTER_START_TYPE")) {
                previaActivity.registerStartType = (VistaPreviaRegisterStartType) extras.getSerializable("VISTAPREVIA_REGISTER_START_TYPE");
              }
            }
            previaActivity.initPersistentFragment(previaActivity.registerStartType);
          }
          self.presenter = previaActivity.persistentFragment._presenter;
        }
      }
    });
  }

  /**
   * Asks the host to hide its keyboards. Does nothing when the host is another activity type.
   */
  public void notifyActivity(){
    runOnActivitySafe(new ActivityCallback() {
      @Override
      public void run(BaseActivity activity) {
        if (activity instanceof VistaPreviaActivacionActivity){
          ((VistaPreviaActivacionActivity)activity).hideKeyboard();
        }
      }
    });
  }
}
