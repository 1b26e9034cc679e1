/*
 * Shows the mailbox list and passes each user action to the presenter, which calls back through
 * PushBuzonMessagesView to update progress indicators, locking, the empty state and the operations
 * bar. The adapter reads the presenter's message list directly and is redrawn through
 * notifyDataChanges. Paging is guarded by _loadingPage, which the presenter sets through
 * startProgressPaging and stopProgressPaging. The fragment registers itself as the activity's
 * active fragment, so the host's toolbar menu can reach it through ActionDestinationView.
 */
package es.telsania.mobile.android.newwapicon.push.view.fragment;

import es.telsania.mobile.android.newwapicon.R;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import es.telsania.mobile.android.lib.push.PushMessageCollection;
import es.telsania.mobile.android.lib.push.model.PushMessage;
import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;
import es.telsania.mobile.android.newwapicon.push.contracts.ActionDestinationView;
import es.telsania.mobile.android.newwapicon.push.contracts.PushBuzonMessagesPresenter;
import es.telsania.mobile.android.newwapicon.push.contracts.PushBuzonMessagesView;
import es.telsania.mobile.android.newwapicon.push.view.adapter.MensajesController;
import es.telsania.mobile.android.newwapicon.push.view.adapter.MensajesListAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.core.ActivityCallback;
import app.core.Task2;

/**
 * Mailbox list: the user's push messages, a page at a time (the next page loads when the list is
 * scrolled to its end), with pull to refresh and an operations bar (delete, mark read or unread,
 * select all) for the checked messages. Tapping a message opens its detail through the presenter.
 */
public class PushBuzonMessagesFragment extends BaseFragment
    implements PushBuzonMessagesView, MensajesController, ActionDestinationView {

  @Inject
  PushBuzonMessagesPresenter _presenter;

  @BindView(android.R.id.list)
  ListView _listView;

  @BindView(R.id.push_swipe)
  SwipeRefreshLayout _swipeRefreshLayout;

  @BindView(R.id.rlActualizandoScroll)
  RelativeLayout _rlActualizandoScroll;

  @BindView(R.id.rlSinNotificaciones)
  LinearLayout _rlSinNotificaciones;

  @BindView(R.id.rlOperacionPush)
  LinearLayout _rlOperacionPush;

  @Nullable
  @BindView(R.id.rlLeidoNoLeido)
  LinearLayout _rlLeidoNoLeido;

  @Nullable
  @BindView(R.id.rlMenuItemLeido)
  View _rlMenuItemLeido;

  @Nullable
  @BindView(R.id.rlMenuItemNoLeido)
  View _rlMenuItemNoLeido;

  @Nullable
  @BindView(R.id.itemDelete)
  ImageView _itemDelete;

  @Nullable
  @BindView(R.id.itemLeidoNoLeido)
  ImageView _itemLeidoNoLeido;

  @Nullable
  @BindView(R.id.itemSelectAll)
  ImageView _itemSelectAll;

  @BindView(R.id.ivLoading)
  ImageView _ivLoading;

  @Nullable
  @BindView(R.id.buzon_titulo)
  TextView _tvBuzonTitulo;

  @Nullable
  @BindView(R.id.buzon_sin_mensajes)
  TextView _tvBuzonSinMensajes;

  private MensajesListAdapter _adapter;

  /**
   * Id of the message whose detail is shown, or null; its row is highlighted.
   */
  private String _mensajeSeleccionado;

  /**
   * Mirrors the second flag of showMessageListToolbar and decides whether the select-all button
   * selects or clears.
   */
  private boolean _allSelected;
  /**
   * true between startProgressPaging and stopProgressPaging; it keeps onScroll, which fires
   * repeatedly, from asking for the same page again.
   */
  private boolean _loadingPage;

  public static PushBuzonMessagesFragment newInstance() {
    return new PushBuzonMessagesFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.push_buzon_messages_fragment, container, false);
    // Views are bound first, then the presenter is injected, and only then given this view.
    ButterKnife.bind(this, view);
    component().inject(this);
    _presenter.setView(this);

    // The adapter is given the presenter's own list, so it shows whatever the presenter has loaded
    // once notifyDataChanges is called.
    _adapter = new MensajesListAdapter(getActivity(), _presenter.getMessageList(), this);
    _listView.setAdapter(_adapter);
    _listView.setOnScrollListener(new AbsListView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(AbsListView absListView, int scrollState) {
      }

      // Example: with 20 rows, the first visible row at 12 and 8 rows visible, 12 + 8 >= 20, so
      // the next page loads. The totalItemCount > 0 check stops an empty list from triggering a
      // load.
      @Override
      public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The next page is asked for once the last row shows, while no page is loading.
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
            && !_loadingPage && _presenter.hasMoreMessages()) {
          _presenter.loadNextMessages();
        }
      }
    });
    _swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        _presenter.refreshMessages();
      }
    });

    // All three panels start hidden, and the presenter's callbacks show them as needed.
    _rlOperacionPush.setVisibility(View.GONE);
    _rlSinNotificaciones.setVisibility(View.GONE);
    _rlActualizandoScroll.setVisibility(View.GONE);

    // The presenter starts its work only after the adapter, the listeners and the initial
    // visibility are in place, because its callbacks touch them.
    _presenter.onCreateView();
    onLanguageUpdate();
    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    final PushBuzonMessagesFragment self = this;
    runOnActivitySafe(new ActivityCallback() {
      @Override
      public void run(BaseActivity activity) {
        // Becoming the active fragment is what lets the host activity route menu actions here.
        activity.setActiveFragment(self);
      }
    });
  }

  @Override
  public void onResume() {
    super.onResume();
    _presenter.onResumeView();
  }

  @Override
  public void onActivateView() {
    super.onActivateView();
    _presenter.onActivateView();
  }

  @Override
  public void onDeactivateView() {
    super.onDeactivateView();
    _presenter.onDectivateView(false);
  }

  @Override
  public void onDestroyView() {
    // The presenter is told before super tears down the views, while the bound views still exist.
    _presenter.onDestroyView();
    super.onDestroyView();
  }

  @Override
  public void onLanguageUpdate() {
    if (_tvBuzonTitulo != null) {
      _tvBuzonTitulo.setText(R.string.push_buzon_titulo);
    }
    if (_tvBuzonSinMensajes != null) {
      _tvBuzonSinMensajes.setText(R.string.push_buzon_sin_mensajes);
    }
    // Redrawing the adapter picks up texts in the new language inside the rows.
    if (_adapter != null) {
      _adapter.notifyDataSetChanged();
    }
  }

  // ---------------------- CLICKS OF THE OPERATIONS BAR

  @Optional
  @OnClick(R.id.rlMenuItemLeido)
  void marcarLeidoClick(View v) {
    _presenter.markReadedMessages();
  }

  @Optional
  @OnClick(R.id.rlMenuItemNoLeido)
  void marcarNoLeidoClick(View v) {
    _presenter.markUnreadedMessages();
  }

  @Optional
  @OnClick(R.id.itemDelete)
  void onDelete(View v) {
    _presenter.deleteMessages();
  }

  /**
   * Opens or closes the read / unread choice.
   */
  @Optional
  @OnClick(R.id.itemLeidoNoLeido)
  void onLeidoNoLeido(View v) {
    if (_rlLeidoNoLeido != null) {
      _rlLeidoNoLeido.setVisibility(_rlLeidoNoLeido.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
  }

  @Optional
  @OnClick(R.id.itemSelectAll)
  void onSelectAll(View v) {
    // If everything is already selected, the button clears the selection; otherwise it selects
    // all.
    if (_allSelected) {
      _presenter.unselectAllMessages();
    } else {
      _presenter.selectAllMessages();
    }
  }

  // ---------------------- CALLS FROM THE HOSTS

  /**
   * Clears the highlighted message.
   */
  public void deSelectMensaje() {
    // Also redraws the rows so the highlight disappears at once.
    _mensajeSeleccionado = null;
    notifyDataChanges();
  }

  public void hideLeidoNoLeido() {
    if (_rlLeidoNoLeido != null) {
      _rlLeidoNoLeido.setVisibility(View.GONE);
    }
  }

  // ---------------------- ActionDestinationView

  @Override
  public PushMessageCollection getMessages() {
    // Returns a copy of the presenter's list, so changes the caller makes to the collection's list
    // do not alter the list the adapter shows.
    return new PushMessageCollection(new ArrayList<>(_presenter.getMessageList()), null);
  }

  @Override
  public void refreshMessages() {
    _presenter.refreshMessages();
  }

  @Override
  public void markReadedMessages() {
    _presenter.markReadedMessages();
  }

  @Override
  public void markUnreadedMessages() {
    _presenter.markUnreadedMessages();
  }

  @Override
  public void selectAllMessages() {
    _presenter.selectAllMessages();
  }

  @Override
  public void unselectAllMessages() {
    _presenter.unselectAllMessages();
  }

  @Override
  public void deleteMessages() {
    _presenter.deleteMessages();
  }

  // ---------------------- MensajesController

  @Override
  public void onSeleccionarMensaje(PushMessage oMensaje, boolean bSeleccion) {
    _presenter.onSeleccionarMessage(oMensaje, bSeleccion);
  }

  @Override
  public String getMensajeSeleccionado() {
    return _mensajeSeleccionado;
  }

  /**
   * On a tablet the detail opens beside the list; on a phone it replaces it.
   */
  @Override
  public void onDetalleMensaje(String strIdMensaje) {
    // The row is highlighted before the presenter opens the detail, so the choice is visible
    // straight away.
    _mensajeSeleccionado = strIdMensaje;
    notifyDataChanges();
    final PushBuzonMessagesFragment self = this;
    runOnActivitySafe(new ActivityCallback() {
      @Override
      public void run(BaseActivity activity) {
        self._presenter.showMessage(strIdMensaje, activity.isTabletLayout());
      }
    });
  }

  // ---------------------- PushBuzonMessagesView

  @Override
  public void doShowMessageToolbar() {
    runOnActivitySafe(new ActivityCallback() {
      @Override
      public void run(BaseActivity activity) {
        // Only hosts that implement the detail listener can switch their toolbar; for other hosts
        // the call does nothing.
        if (activity instanceof PushBuzonDetalleMensajeFragment.OnPushDetalleMensajeListener) {
          ((PushBuzonDetalleMensajeFragment.OnPushDetalleMensajeListener) activity).onShowMessageToolbar();
        }
      }
    });
  }

  @Override
  public void notifyDataChanges() {
    if (_adapter != null) {
      _adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void notifyNoMessages(boolean show) {
    // The empty-state panel and the list are shown in turn, never both at once.
    _rlSinNotificaciones.setVisibility(show ? View.VISIBLE : View.GONE);
    _listView.setVisibility(show ? View.GONE : View.VISIBLE);
  }

  @Override
  public void notifyErrorTokenExpired(final Task2 loginTask) {
    runOnActivitySafe(new ActivityCallback() {
      @Override
      public void run(BaseActivity activity) {
        // Accepting the notice runs the login task that the presenter supplied.
        activity.notifyUser(R.string.push_buzon_aviso, R.string.push_buzon_error_token_caducado,
            new CommandLabel(R.string.push_buzon_aceptar) {
              @Override
              public void execute() {
                loginTask.execute();
              }
            });
      }
    });
  }

  @Override
  public void notifyErrorMarkUnread() {
    notifyError(R.string.push_buzon_error_marcar_no_leido);
  }

  @Override
  public void notifyErrorMarkRead() {
    notifyError(R.string.push_buzon_error_marcar_leido);
  }

  @Override
  public void notifyErrorDelete() {
    notifyError(R.string.push_buzon_error_borrar);
  }

  @Override
  public void notifyErrorUnknown() {
    notifyError(R.string.push_buzon_error_desconocido);
  }

  private void notifyError(final int message) {
    runOnActivitySafe(new ActivityCallback() {
      @Override
      public void run(BaseActivity activity) {
        // Every error uses the same notice title and a single accept button; only the message text
        // differs.
        activity.notifyUser(R.string.push_buzon_aviso, message, R.string.push_buzon_aceptar);
      }
    });
  }

  @Override
  public void unlockUI() {
    // lockUI and unlockUI change the same three views in opposite ways, so each lock must be
    // followed by an unlock.
    _listView.setEnabled(true);
    _swipeRefreshLayout.setEnabled(true);
    _ivLoading.setVisibility(View.GONE);
  }

  @Override
  public void lockUI() {
    _listView.setEnabled(false);
    _swipeRefreshLayout.setEnabled(false);
    _ivLoading.setVisibility(View.VISIBLE);
  }

  /**
   * The bar shows while at least one message is checked; the read / unread choice closes each
   * time.
   */
  @Override
  public void showMessageListToolbar(boolean marcarLeidosVisible, boolean marcarNoLeidosVisible) {
    _allSelected = marcarNoLeidosVisible;
    _rlOperacionPush.setVisibility(marcarLeidosVisible ? View.VISIBLE : View.GONE);
    if (_itemSelectAll != null) {
      _itemSelectAll.setSelected(marcarNoLeidosVisible);
    }
    hideLeidoNoLeido();
  }

  @Override
  public void askUserBorrarMensajes(int totalSelected, final Task2 doDelete) {
    // With nothing selected, no dialog is shown and the delete task is never run.
    if (totalSelected <= 0) {
      return;
    }
    // One selected message gets the singular text; any larger count gets the plural one.
    final int message = totalSelected == 1 ? R.string.push_buzon_borrar_mensaje : R.string.push_buzon_borrar_mensajes;
    runOnActivitySafe(new ActivityCallback() {
      @Override
      public void run(BaseActivity activity) {
        activity.askUser(R.string.push_buzon_aviso, message,
            new CommandLabel(R.string.push_buzon_aceptar) {
              @Override
              public void execute() {
                doDelete.execute();
              }
            },
            new CommandLabel(R.string.push_buzon_cancelar) {
              // Cancel does nothing, so doDelete runs only on accept.
              @Override
              public void execute() {
              }
            });
      }
    });
  }

  @Override
  public void startProgress() {
    // This is the pull-to-refresh spinner; paging uses the separate row below the list.
    _swipeRefreshLayout.setRefreshing(true);
  }

  @Override
  public void stopProgress() {
    _swipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public void startProgressPaging() {
    _loadingPage = true;
    _rlActualizandoScroll.setVisibility(View.VISIBLE);
  }

  @Override
  public void stopProgressPaging() {
    _loadingPage = false;
    _rlActualizandoScroll.setVisibility(View.GONE);
  }

  @Override
  public void hideToolbar() {
    // Also closes the read / unread choice, so it is not left open when the bar returns.
    _rlOperacionPush.setVisibility(View.GONE);
    hideLeidoNoLeido();
  }
}
