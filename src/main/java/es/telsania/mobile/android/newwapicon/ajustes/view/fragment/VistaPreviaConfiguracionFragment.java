/*
 * Shows a settings screen whose switch and label mirror a presenter's enabled flag, and passes
 * user actions and presenter callbacks on to the hosting activity. doOnCreateView inflates and
 * binds the views and hooks the switch. doOnPostCreate injects _utils and _presenter and registers
 * this fragment as the presenter's listener; every handler below relies on those two fields. On
 * resume, and on tablets after a rejected change or a deactivation, the switch and label colour
 * are set again from presenter.isEnabled(). Presenter events become progress calls or user notices
 * whose actions go back or close the main drawer.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.ajustes.view.activity.ConfiguracionActivity;
import es.telsania.mobile.android.newwapicon.ajustes.view.activity.ConfiguracionBackCommand;
import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.common.view.customComponents.CustomSwitch;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;
import es.telsania.mobile.android.newwapicon.main.view.activity.MainActivity;
import es.telsania.mobile.android.newwapicon.main.view.activity.MainDoubleBackCommand;

import javax.inject.Inject;

import app.core.ActivityCallback;
import app.core.SwitchListener;
import app.core.SimpleResource;
import app.core.SwitchView;

public class VistaPreviaConfiguracionFragment extends BaseFragment implements SwitchListener
{
    @BindView(2131231483) TextView _tvTitulo;
    @BindView(2131231485) @Nullable TextView _tvToolBarTitle;
    @BindView(2131230809) CustomSwitch _cswitch;
    @Inject public Utils _utils;
    @Inject public SwitchView _presenter;
    @BindView(2131231374) TextView _tvActivar;

    /**
     * Set once an activation-failure notice has been shown, so onActivationFailed does not show it
     * again; setRetainInstance(true) keeps this flag across configuration changes.
     */
    private  boolean userNotified = false;

    public static Fragment newInstance() 
    { 
        return new VistaPreviaConfiguracionFragment(); 
    }

    /**
     * Makes the presenter visible only when the host uses the tablet layout. On tablets it also
     * marks the drawer to open, and the cast assumes such a host is a MainActivity.
     */
    @OnClick(2131231223) void masInfo(View v)
    {
        runOnActivitySafe(new ActivityCallback() 
        {
            @Override public void run(final BaseActivity activity) 
            {
                _presenter.setVisible(activity.isTabletLayout());
                
                if (activity.isTabletLayout()) 
                {
                    ((MainActivity)activity).drawerMustOpen=true;
                }
            }
        });
    }

    @Override public void doOnPostCreate(Bundle savedInstanceState) throws Exception
    {
        super.doOnPostCreate(savedInstanceState);
        // Keeps this fragment instance, with its injected fields and userNotified, when the
        // activity is recreated.
        setRetainInstance(true);
        component().inject(this);
        // Registers this fragment as the SwitchListener, so the presenter's progress, deactivation
        // and activation-failure events arrive at the methods below.
        _presenter.setListener(this);
    }
    
    @Override public View doOnCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) throws Exception
    {
        View v = inflater.inflate(2133655557,container,false);
        // Fills the @BindView fields from the inflated view. _tvToolBarTitle is @Nullable because
        // the layout may lack that view, hence the null check below.
        ButterKnife.bind(this, v);
        _tvTitulo.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));

        if (_tvToolBarTitle!=null) 
        {
             _tvToolBarTitle.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        }
        
        _cswitch.setOnValueChangedListener(new CustomSwitch.ValueChangedListener() 
        {
            @Override public void onValueChanged(final boolean checked)
            {
                runOnActivitySafe(new ActivityCallback() 
                {
                    @Override public void run(final BaseActivity activity)
                    {
                        // Without a network the change never reaches the presenter. A notice is
                        // shown, and on tablets the switch and label are reset from the presenter,
                        // undoing the user's flip.
                        if (!_utils.isNetworkAvailable()) 
                        {
                            runOnActivitySafe(new ActivityCallback() 
                            {
                                @Override public void run(final BaseActivity activity) 
                                {
                                    activity.notifyUser(2134114389,
                                            2134114465,
                                            2134114309);
                                    
                                    if (activity.isTabletLayout())
                                    {
                                        runOnActivitySafe(new ActivityCallback() 
                                        {
                                            @Override public void run(BaseActivity activity)
                                            {
                                                _cswitch.setChecked(_presenter.isEnabled());
                                                _tvActivar.setTextColor(_presenter.isEnabled() ? ContextCompat.getColor(activity, 2131034167)
                                                        : ContextCompat.getColor(activity, 2131034219));
                                            }
                                        });
                                    }
                                }                                
                            });
                            
                            // Skips the toggle and show branch below, so the presenter's state
                            // stays as it was.
                            return;
                        }

                            // Turning the switch on toggles the presenter, then goes back:
                            // twice on phones, once on tablets, where this screen is a single
                            // back-stack entry. Turning it off only calls show() and leaves the
                            // presenter's state unchanged.
                            if (checked)
                            {
                                _tvActivar.setTextColor(ContextCompat.getColor(activity, 2131034219));
                                _presenter.toggle();
                                _presenter.doGoBack();
                                if (!activity.isTabletLayout())
                                {
                                    _presenter.doGoBack();
                                }
                            }
                            else
                            {
                                _tvActivar.setTextColor(ContextCompat.getColor(activity, 2131034167));
                                _presenter.show();
                            }
                    }
                });
            }
        });
        
        return v;
    }

    /**
     * Runs after each resume. It sets the switch and the label colour from the presenter's enabled
     * state before the presenter is hidden.
     */
    @Override public void doOnPostResume() throws Exception
    {
        runOnActivitySafe(new ActivityCallback()
        {
            @Override public void run(final BaseActivity activity)
            {
                _cswitch.setChecked(_presenter.isEnabled());
                _tvActivar.setTextColor(_presenter.isEnabled() ? ContextCompat.getColor(activity, 2131034167)
                        : ContextCompat.getColor(activity, 2131034219));
            }
        });
        
        // Called directly rather than through runOnActivitySafe, so the hide request does not wait
        // on the activity callback.
        _presenter.hide();
    }

    /**
     * The back view is optional, so this handler is wired only when the layout contains it.
     */
    @OnClick(R.id.atras) @Optional void atras(View v)
    {
        _presenter.doGoBack();
    }

    /**
     * Passes the presenter's progress start on to the hosting activity.
     */
    @Override public void startProgress() 
    {
        runOnActivitySafe(new ActivityCallback() 
        {
            @Override public void run(final BaseActivity activity) { activity.startProgress(); }
        });
    }

    /**
     * Passes the presenter's progress stop on to the hosting activity.
     */
    @Override public void stopProgress()
    {
        runOnActivitySafe(new ActivityCallback() 
        {
            @Override public void run(final BaseActivity activity) { activity.stopProgress(); }
        });
    }

    /**
     * Handles deactivation from the presenter. On tablets it first resyncs the switch and label,
     * then shows a notice with an action that goes back on phones and, on a MainActivity, closes
     * the left drawer.
     */
    @Override public final void onDeactivated()
    {       
        runOnActivitySafe(new ActivityCallback()
        {
            @Override public void run(final BaseActivity activity)
            {
                if (activity.isTabletLayout())
                {
                    runOnActivitySafe(new ActivityCallback()
                    {
                        @Override public void run(final BaseActivity activity)
                        {
                            _cswitch.setChecked(_presenter.isEnabled());
                            _tvActivar.setTextColor(_presenter.isEnabled() ? ContextCompat.getColor(activity, 2131034167)
                                    : ContextCompat.getColor(activity, 2131034219));
                        }
                    });
                }

                activity.notifyUser(2134114389, 2134114442, new CommandLabel(2134114350) 
                { 
                    @Override public void execute()
                    {
                        if (!activity.isTabletLayout()) 
                        {
                            _presenter.doGoBack();
                        }
                        
                        if (activity instanceof MainActivity)
                        {
                            // The drawerClosed check makes the close happen once; setting it to
                            // true stops a later notice from closing the drawer again.
                            if (!((MainActivity) activity).drawerClosed)
                            {
                                ((MainActivity) activity)._drawerLayout.closeDrawer(Gravity.LEFT);
                                ((MainActivity) activity).drawerClosed = true;
                            }   
                        }
                    }
                });
            }
        });
    }
    
    @Override public final void onActivationFailed()
    {
        // The flag is set only once a notice is shown. A host that is neither ConfiguracionActivity
        // nor MainActivity shows nothing, and later failures may still be reported.
        if(!userNotified)
        {
           runOnActivitySafe(new ActivityCallback()
           {
              @Override public void run(final BaseActivity activity)
              {
                 if(activity instanceof ConfiguracionActivity)
                 {
                     userNotified = true;
                     ((ConfiguracionActivity) activity).notifyUser(2134114389, 2134114731, new ConfiguracionBackCommand((ConfiguracionActivity) activity));
                 }
                 else if(activity instanceof MainActivity)
                 {
                     userNotified = true;
                     ((MainActivity) activity).notifyUser(2134114389,2134114731, new MainDoubleBackCommand((MainActivity) activity));
                 }
              }
           });
        }
    }
}
