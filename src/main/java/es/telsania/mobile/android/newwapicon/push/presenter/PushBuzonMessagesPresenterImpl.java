/*
 * Presents the push-message inbox. It keeps a local list of PushMessage objects that the view
 * reads through getMessageList, refills that list from the PushWrapper's paged observables, and
 * forwards select, mark and delete actions to the wrapper's message collection. The results of
 * those actions come back asynchronously on the collection's state bus, which two subscriptions
 * observe on the main-thread scheduler and turn into view calls. setView must run before any
 * lifecycle call, since every path dereferences _view. onCreateView opens both subscriptions,
 * onDestroyView closes both, and deactivation can close only the general one.
 */
package es.telsania.mobile.android.newwapicon.push.presenter;

import es.telsania.mobile.android.lib.push.PushMessageCollection;
import es.telsania.mobile.android.lib.push.PushWrapper;
import es.telsania.mobile.android.lib.push.model.PushMessage;
import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;
import es.telsania.mobile.android.newwapicon.push.contracts.PushBuzonMessagesPresenter;
import es.telsania.mobile.android.newwapicon.push.contracts.PushBuzonMessagesView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.core.Action;
import rx.functions.Action1;
import rx.Observable;
import rx.schedulers.Schedulers;
import rx.Subscription;
import app.core.Task2;
import app.core.TaskExecutor;

public class PushBuzonMessagesPresenterImpl extends BasePresenter implements PushBuzonMessagesPresenter {

	@Inject PushWrapper _pushWrapper;
	@Inject TaskExecutor _mainThread;
	@Inject Utils _utils;


	private PushBuzonMessagesView _view;

	/**
	 * Handles lock, unlock, mark and delete outcomes; null while unsubscribed, which the subscribe
	 * and unsubscribe helpers use as the "not active" flag so repeated calls never stack two
	 * subscriptions.
	 */
	private Subscription _stateNotificationBus;
	/**
	 * Listens to the same bus only for TokenExpiredError; kept apart so it stays active while the
	 * view is deactivated and is closed only in onDestroyView.
	 */
	private Subscription _stateNotificationBusTokenExpired;

	/**
	 * Handed to the view by reference from getMessageList; the loaders mutate it in place, so the
	 * view picks up changes on the next notifyDataChanges.
	 */
	private final List<PushMessage> _pushMessages = new ArrayList<>();

	@Inject
	public PushBuzonMessagesPresenterImpl() {
	}

	@Override
	public void setView(PushBuzonMessagesView view) {
		_view = view;
	}

	private void subscribeToStateNotificationBus() {
		// Guard makes the call idempotent: onCreateView and onActivateView both call it, and a
		// second call while the subscription is live does nothing.
		if (_stateNotificationBus == null) {
			Observable<PushMessageCollection.PushState> observable = _pushWrapper.messages().changeStateBus().observeOn(_mainThread.getScheduler());
			_stateNotificationBus = observable.subscribe(new Action1<PushMessageCollection.PushState>() {
				@Override
				public void call(PushMessageCollection.PushState state) {
					switch (state) {
						case Ready:
							_view.unlockUI();
							break;
						case InProgress:
							_view.lockUI();
							break;
						// Marking changes flags on messages already in the list, so a redraw is
						// enough here.
						case MarkEnd:
							notifyDataChanges();
							break;
						case MarkReadError:
							_view.notifyErrorMarkRead();
							notifyDataChanges();
							break;
						case MarkUnreadError:
							_view.notifyErrorMarkUnread();
							notifyDataChanges();
							break;
						// Deleting changes the set of messages, so the list is reloaded from the
						// first page; states not listed in this switch are ignored.
						case DeleteEnd:
							loadMessages();
							break;
						case DeleteError:
							_view.notifyErrorDelete();
							break;
					}
				}
			});
		}
	}

	private void unsubscribeToStateNotificationBus() {
		if (_stateNotificationBus != null) {

			_stateNotificationBus.unsubscribe();
			_stateNotificationBus = null;
		}
	}

	private void subscribeToStateNotificationBusTokenExpired() {
		if (_stateNotificationBusTokenExpired == null) {
			Observable<PushMessageCollection.PushState> observable = _pushWrapper.messages().changeStateBus().observeOn(_mainThread.getScheduler());
			_stateNotificationBusTokenExpired = observable.subscribe(new Action1<PushMessageCollection.PushState>() {
				@Override
				public void call(PushMessageCollection.PushState state) {
					switch (state) {
						case TokenExpiredError:
							tokenExpiredException();
							break;
					}
				}
			});
		}
	}

	private void unsubscribeToStateNotificationBusTokenExpired() {
		if (_stateNotificationBusTokenExpired != null) {
			_stateNotificationBusTokenExpired.unsubscribe();
			_stateNotificationBusTokenExpired = null;
		}
	}

	@Override
	public void onCreateView() {
		subscribeToStateNotificationBus();
		subscribeToStateNotificationBusTokenExpired();
		// Seeds the list with what the collection already holds, so the view has content before
		// the network load started by onResumeView completes; that refresh later clears and
		// replaces it.
		_pushMessages.addAll(_pushWrapper.messages().toList());

	}

	@Override
	public void onResumeView() {
		loadMessages();
	}

	@Override
	public void refreshMessages() {
		loadMessages();
	}

	@Override
	public void onDestroyView() {
		unsubscribeToStateNotificationBus();
		unsubscribeToStateNotificationBusTokenExpired();
	}

	@Override
	public List<PushMessage> getMessageList() {
		return _pushMessages;
	}

	private void loadMessages() {
		// With no network nothing happens: no progress indicator, and the list and toolbar stay as
		// they were.
		if (_utils.isNetworkAvailable()) {
			_view.startProgress();
			addToMessageList(_pushWrapper.getMessages(), true); // Start from the first page
			_view.showMessageListToolbar(false, false); // Toolbar para deleccionar todo pero sin deleccion

		}
	}

	@Override
	public void loadNextMessages() {
		_view.startProgressPaging();
		addToMessageList(_pushWrapper.getNextMessages(), false); // Start from the next page: properly load more messages
		_view.showMessageListToolbar(_pushWrapper.messages().selected().count() > 0, false);
	}

	/**
	 * Collects a page into a temporary list and merges it into _pushMessages only in onCompleted,
	 * so an error mid-stream leaves the visible list unchanged. isRefresh true replaces the list
	 * and false appends: with 20 shown, a next page of 10 gives 30, while a refresh returning 20
	 * gives 20.
	 */
	private void addToMessageList(Observable<PushMessage> messages, final boolean isRefresh) {
		final List<PushMessage> pushMessages = new ArrayList<>();
		Observable<PushMessage> observable =
		messages.observeOn(_mainThread.getScheduler()).subscribeOn(Schedulers.io());
		Action1<PushMessage> onNext = new Action1<PushMessage>() {
			@Override
			public void call(PushMessage m) {
				pushMessages.add(m);
			
			}
		};

		Action1<Throwable> onError = new Action1<Throwable>() {
			@Override
			public void call(Throwable e) {
				if (isRefresh)
					_view.stopProgress();
				else
					_view.stopProgressPaging();

				_view.notifyErrorUnknown();
			}
		};

		Action onCompleted = new Action() {
			@Override
			public void call() {
				if (isRefresh)
					_view.stopProgress();
				else
					_view.stopProgressPaging();

				if(isRefresh)
					_pushMessages.clear();
				_pushMessages.addAll(pushMessages);
				notifyDataChanges();

				// An empty list after the merge hides the toolbar and shows the no-messages state;
				// a non-empty list passes false, clearing that state.
				if(_pushMessages.size() == 0){
					_view.hideToolbar();
				}
				_view.notifyNoMessages(_pushMessages.size() == 0);
			}
		};

		observable.subscribe(onNext, onError, onCompleted);
	}

	@Override
	public boolean hasMoreMessages() {
		return _pushWrapper.hasMoreData();
	}

	@Override
	public void deleteMessages() {
		// Deletion runs only after the user confirms through the Task2; its outcome arrives later
		// as DeleteEnd or DeleteError on the bus.
		_view.askUserBorrarMensajes(_pushWrapper.messages().selected().count(), new Task2() {
			@Override
			public void execute() {
				_pushWrapper.messages().selected().delete();
			}
		});
	}

	@Override
	public void markReadedMessages() {
		// The toolbar updates right away; the redraw follows when MarkEnd or a mark error arrives
		// on the bus.
		_pushWrapper.messages().selected().markReaded();
		onShowMessageToolbar();
	}

	@Override
	public void markUnreadedMessages() {
		_pushWrapper.messages().selected().markUnreaded();
		onShowMessageToolbar();
	}

	@Override
	public void showMessage(String message, boolean isTitle) {
		// A title goes to the navigator alone, while a warning also shows the message toolbar
		// again.
		if (isTitle) {
			getNavigator().showTitle(message);
		} else {
			getNavigator().showWarning(message);
			_view.doShowMessageToolbar();
		}
	}

	@Override
	public void selectAllMessages() {
		_pushWrapper.messages().selectAll();
		notifyDataChanges();
	}

	@Override
	public void unselectAllMessages() {
		_pushWrapper.messages().unselectAll();
		notifyDataChanges();
	}

	@Override
	public void onActivateView() {
		notifyDataChanges();
		subscribeToStateNotificationBus();

	}

	@Override
	public void onDectivateView(boolean showTabBar) {
		// When the tab bar stays visible the subscription is kept, so state changes keep reaching
		// the view.
		if (!showTabBar) {
			unsubscribeToStateNotificationBus();
		}
	}

	@Override
	public void onSeleccionarMessage(PushMessage message, boolean seleccionado) {
		message.setIsChecked(seleccionado);
		notifyDataChanges();
		onShowMessageToolbar();
	}

	private void onShowMessageToolbar(){
		// First flag is whether any message is selected, second whether all are.
		_view.showMessageListToolbar(_pushWrapper.messages().selected().count() > 0, _pushWrapper.messages().isAllSelected());
	}

	private void notifyDataChanges() {
		_view.notifyDataChanges();
		onShowMessageToolbar();
	}

	private void tokenExpiredException() {
		_view.notifyErrorTokenExpired(new Task2() {
			@Override
			public void execute() {
				getNavigator().showList();
			}
		});
	}
}
