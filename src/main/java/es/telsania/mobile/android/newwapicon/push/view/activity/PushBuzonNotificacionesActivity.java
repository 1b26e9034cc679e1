/*
 * Hosts the push mailbox and keeps the toolbar menu in step with whichever mailbox screen is
 * active. The presenter places the screens and then drives the toolbar state through the
 * PushBuzonNotificacionesView callbacks, which change _toolbarMode and call invalidateOptionsMenu.
 * Android then rebuilds the menu in doOnCreateOptionsMenu, which asks the presenter which mark
 * entries apply to the target messages. Menu choices go to the active fragment through
 * ActionDestinationView. When the back stack empties, the list's state is restored.
 */
package es.telsania.mobile.android.newwapicon.push.view.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;
import es.telsania.mobile.android.newwapicon.push.contracts.ActionDestinationView;
import es.telsania.mobile.android.newwapicon.push.contracts.PushBuzonNotificacionesPresenter;
import es.telsania.mobile.android.newwapicon.push.contracts.PushBuzonNotificacionesView;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushBuzonDetalleMensajeFragment;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushBuzonMessagesFragment;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushBuzonNotificacionesDesactivadasFragment;

import javax.inject.Inject;

import app.core.FingerprintFlowHost;
import app.core.FingerprintFlowManager;
import app.core.UserDialogHost;

/**
 * Mailbox of push notifications on a phone. The presenter places the message list (or, when the
 * device is not registered for push, the "notifications disabled" screen) in container_main; a
 * message's detail opens over the list. The toolbar menu acts on the active screen's messages:
 * the checked ones in the list, the shown one in the detail.
 */
public class PushBuzonNotificacionesActivity extends BaseActivity implements PushBuzonNotificacionesView,
        FingerprintFlowHost, UserDialogHost, PushBuzonDetalleMensajeFragment.OnPushDetalleMensajeListener,
        PushBuzonNotificacionesDesactivadasFragment.OnNotificacionesDesactivasListener {

    /**
     * Intent extra key; its string goes to the presenter's onCreateView and is null when the
     * intent does not carry it.
     */
    public static final String EXTRA_MESSAGE = "message";

    /**
     * NONE inflates no menu at all, LIST adds the select-all entry, and DETAIL shows only the mark
     * and delete entries.
     */
    private enum ToolbarMode { NONE, LIST, DETAIL }

    @Inject
    PushBuzonNotificacionesPresenter _presenter;

    private Toolbar _toolbar;

    private ToolbarMode _toolbarMode = ToolbarMode.NONE;
    /**
     * These visibility flags are filled in while the menu is being built and read when it is
     * applied; the two mark flags are reset on every rebuild, while _checkedAllVisible keeps its
     * last value until setCheckedAllVisibility changes it.
     */
    private boolean _markReadedVisible = true;
    private boolean _markUnreadedVisible = true;
    private boolean _checkedAllVisible = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_buzon_notificaciones);

        _toolbar = (Toolbar) findViewById(R.id.toolbar);
        setToolbar(_toolbar, getString(R.string.push_buzon_titulo));

        // Injection has to happen before setView, because _presenter is null until
        // component().inject fills it.
        component().inject(this);
        _presenter.setView(this);

        // Leaving the detail (back stack emptied) brings the list's toolbar back.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // A count of 0 means the detail has been popped, so the toolbar returns to NONE
                // and the list drops its highlighted row.
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    showBuzon();
                    BaseFragment list = findMessagesFragment();
                    if (list instanceof PushBuzonMessagesFragment) {
                        ((PushBuzonMessagesFragment) list).deSelectMensaje();
                    }
                }
            }
        });

        // The screens are placed once; a recreated activity gets them back from the manager.
        if (savedInstanceState == null) {
            _presenter.onCreateView(false, getIntent().getStringExtra(EXTRA_MESSAGE));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is only told about a return from the disabled screen when that screen is
        // the active one; the detail resume call is made on every resume.
        if (getActiveFragment() instanceof PushBuzonNotificacionesDesactivadasFragment) {
            _presenter.onResumeFromNotificacionesDesactivadas();
        }
        _presenter.onResumeFromBuzonDetalle(this);
    }

    /**
     * Reloads the list, when it is placed. Called when a push message arrives while this screen
     * is in front.
     */
    public void refreshMessages() {
        BaseFragment list = findMessagesFragment();
        if (list instanceof PushBuzonMessagesFragment) {
            ((PushBuzonMessagesFragment) list).refreshMessages();
        }
    }

    /**
     * Scans the fragments the manager currently holds and returns the first list fragment, or null
     * when none is attached.
     */
    private BaseFragment findMessagesFragment() {
        for (android.support.v4.app.Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PushBuzonMessagesFragment) {
                return (BaseFragment) fragment;
            }
        }
        return null;
    }

    // ---------------------- TOOLBAR MENU

    @Override
    protected boolean doOnCreateOptionsMenu(Menu menu) throws Exception {
        // In NONE mode the menu is left empty but true is still returned, so the empty menu is
        // shown rather than suppressed.
        if (_toolbarMode == ToolbarMode.NONE) {
            return true;
        }
        getMenuInflater().inflate(R.menu.menu_push_buzon, menu);

        // The flags are reset before each query so that a hide from an earlier rebuild does not
        // stick. The hide callbacks only take effect if the presenter makes them before the
        // setVisible calls below.
        _markReadedVisible = true;
        _markUnreadedVisible = true;
        ActionDestinationView destination = activeDestination();
        if (destination != null) {
            // The presenter hides the entries that do not apply (hideMenuMarkReaded/Unreaded).
            _presenter.onMarkMenuOpen(targetMessages(destination));
        }
        menu.findItem(R.id.menu_push_marcar_leido).setVisible(_markReadedVisible);
        menu.findItem(R.id.menu_push_marcar_no_leido).setVisible(_markUnreadedVisible);
        // Select all is offered only in list mode, and only when the presenter has not turned it
        // off.
        menu.findItem(R.id.menu_push_seleccionar_todo).setVisible(_toolbarMode == ToolbarMode.LIST && _checkedAllVisible);
        return true;
    }

    @Override
    protected boolean doOnOptionsItemSelected(MenuItem item) throws Exception {
        ActionDestinationView destination = activeDestination();
        int id = item.getItemId();
        // Home is handled before the destination check, so back navigation works even when no
        // action target is active.
        if (id == android.R.id.home) {
            doGoBack();
            return true;
        }
        if (destination == null) {
            return false;
        }
        if (id == R.id.menu_push_marcar_leido) {
            destination.markReadedMessages();
        } else if (id == R.id.menu_push_marcar_no_leido) {
            destination.markUnreadedMessages();
        } else if (id == R.id.menu_push_borrar) {
            destination.deleteMessages();
        } else if (id == R.id.menu_push_seleccionar_todo) {
            // Select all toggles: if the presenter reports that every message is already selected,
            // the tap clears the selection instead.
            if (_presenter.isAllSelected(destination.getMessages())) {
                destination.unselectAllMessages();
            } else {
                destination.selectAllMessages();
            }
        } else {
            return false;
        }
        // Rebuilding the menu after an action lets the mark entries reflect the messages' new read
        // state.
        invalidateOptionsMenu();
        return true;
    }

    private ActionDestinationView activeDestination() {
        BaseFragment active = getActiveFragment();
        // Returns null when the active fragment cannot take menu actions, for example the
        // disabled-notifications screen.
        return active instanceof ActionDestinationView ? (ActionDestinationView) active : null;
    }

    /**
     * In the list the menu acts on the checked messages; in the detail, on the message shown.
     */
    private es.telsania.mobile.android.lib.push.PushMessageCollection targetMessages(ActionDestinationView destination) {
        return _toolbarMode == ToolbarMode.LIST ? destination.getMessages().selected() : destination.getMessages();
    }

    // ---------------------- PushBuzonNotificacionesView

    @Override
    public void hideMenuMarkReaded() {
        _markReadedVisible = false;
    }

    @Override
    public void hideMenuMarkUnreaded() {
        _markUnreadedVisible = false;
    }

    @Override
    public void setCheckedAllVisibility(boolean visible) {
        _checkedAllVisible = visible;
        invalidateOptionsMenu();
    }

    @Override
    public void showMessageListToolbar(boolean markRead, boolean markUnread) {
        // The list toolbar shows when at least one mark action applies. For example, (false,
        // false) falls back to NONE and leaves an empty menu.
        _toolbarMode = markRead || markUnread ? ToolbarMode.LIST : ToolbarMode.NONE;
        invalidateOptionsMenu();
    }

    @Override
    public void showMessageToolbar() {
        _toolbarMode = ToolbarMode.DETAIL;
        invalidateOptionsMenu();
    }

    @Override
    public void showBuzon() {
        // showBuzon and hideToolbar set the same state; both clear the menu.
        _toolbarMode = ToolbarMode.NONE;
        invalidateOptionsMenu();
    }

    @Override
    public void hideToolbar() {
        _toolbarMode = ToolbarMode.NONE;
        invalidateOptionsMenu();
    }

    public void doGoBack() {
        // Routing home through onBackPressed pops the detail off the back stack, which triggers
        // the listener registered in onCreate.
        onBackPressed();
    }

    // ---------------------- HOST CALLBACKS OF THE FRAGMENTS

    @Override
    public void onShowMessageToolbar() {
        // Callback from the detail fragment; it switches the menu to DETAIL mode.
        showMessageToolbar();
    }

    @Override
    public void onHideToolbar() {
        hideToolbar();
    }

    @Override
    public void launchLineaAbierta() {
        _presenter.launchLineaAbierta(this);
    }

    @Override
    public FingerprintFlowManager getFingerprintFlowManager() {
        // The fingerprint flow is owned by the presenter; the activity only passes it on to the
        // fragments that ask for it.
        return _presenter.getFingerprintFlowManager();
    }
}
