package es.telsania.mobile.android.lib.push;

import es.telsania.app.lib.push.PushManagerImpl;
import es.telsania.app.lib.push.exception.PushTokenExpiredException;
import es.telsania.mobile.android.lib.push.model.PushMessage;

import java.util.ArrayList;
import java.util.List;

import app.core.FinishCallback;
import app.core.RegisterCallback;
import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * The user's push messages as the mailbox shows them, over a live list (the wrapper's cache).
 * Selections (selected(), readed()) are collections of their own over the matching messages and
 * act through the same wrapper. Marking and deleting go to the push server asynchronously; their
 * progress and outcome are published on changeStateBus(), as is every change of the count of
 * unread messages.
 */
public class PushMessageCollection {

    public enum PushState {
        Ready,
        InProgress,
        MarkEnd,
        MarkReadError,
        MarkUnreadError,
        DeleteEnd,
        DeleteError,
        TokenExpiredError,
        CountOfUnreadMessagesChanged
    }

    private final List<PushMessage> _messages;
    private final PushWrapper _pushWrapper;
    private final Subject<PushState, PushState> _stateBus = new SerializedSubject<>(PublishSubject.<PushState>create());

    private volatile PushState _currentState = PushState.Ready;
    private volatile int _countOfUnreadMessages;

    /**
     * @param messages    the live list this collection reads and changes.
     * @param pushWrapper the wrapper whose push manager marks and deletes; null for a collection
     *                    that is only read (its server operations do nothing).
     */
    public PushMessageCollection(List<PushMessage> messages, PushWrapper pushWrapper) {
        _messages = messages != null ? messages : new ArrayList<PushMessage>();
        _pushWrapper = pushWrapper;
    }

    public Observable<PushState> changeStateBus() {
        return _stateBus.asObservable();
    }

    public PushState getCurrentState() {
        return _currentState;
    }

    /**
     * Publishes a state. InProgress holds until another state but a count change is sent; every
     * other state leaves the collection Ready.
     */
    public void sendState(PushState state) {
        if (state == PushState.InProgress) {
            _currentState = PushState.InProgress;
        } else if (state != PushState.CountOfUnreadMessagesChanged) {
            _currentState = PushState.Ready;
        }
        _stateBus.onNext(state);
    }

    public int count() {
        return _messages.size();
    }

    public List<PushMessage> toList() {
        return new ArrayList<>(_messages);
    }

    public PushMessage find(String id) {
        if (id == null) return null;
        for (PushMessage message : _messages) {
            if (id.equals(message.getId())) return message;
        }
        return null;
    }

    /**
     * The checked messages.
     */
    public PushMessageCollection selected() {
        List<PushMessage> result = new ArrayList<>();
        for (PushMessage message : _messages) {
            if (Boolean.TRUE.equals(message.isChecked())) result.add(message);
        }
        return new PushMessageCollection(result, _pushWrapper);
    }

    /**
     * The messages already read.
     */
    public PushMessageCollection readed() {
        List<PushMessage> result = new ArrayList<>();
        for (PushMessage message : _messages) {
            if (Boolean.TRUE.equals(message.isReaded())) result.add(message);
        }
        return new PushMessageCollection(result, _pushWrapper);
    }

    public void selectAll() {
        for (PushMessage message : _messages) message.setIsChecked(true);
    }

    public void unselectAll() {
        for (PushMessage message : _messages) message.setIsChecked(false);
    }

    /**
     * True when there is at least one message and every one is checked.
     */
    public boolean isAllSelected() {
        if (_messages.isEmpty()) return false;
        for (PushMessage message : _messages) {
            if (!Boolean.TRUE.equals(message.isChecked())) return false;
        }
        return true;
    }

    /**
     * Empties the list and the count of unread messages.
     */
    public void clear() {
        _messages.clear();
        resetCountOfUnreadMessages();
    }

    public int getCountOfUnreadMessages() {
        return _countOfUnreadMessages;
    }

    public void resetCountOfUnreadMessages() {
        _countOfUnreadMessages = 0;
        sendState(PushState.CountOfUnreadMessagesChanged);
    }

    /**
     * Asks the server for the count of unread messages (only for a registered device) and
     * publishes CountOfUnreadMessagesChanged when it arrives.
     */
    public void refreshCountOfUnreadMessages() {
        if (_pushWrapper == null || !_pushWrapper.isDeviceRegisteredForPush()) return;
        _pushWrapper.getPushManager().numberOfPendingMessagesAsync(new FinishCallback() {
            @Override
            public void onFinished(int count, Exception e) {
                if (e == null) {
                    _countOfUnreadMessages = count;
                    sendState(PushState.CountOfUnreadMessagesChanged);
                } else if (e instanceof PushTokenExpiredException) {
                    _pushWrapper.tokenExpiredException();
                }
            }
        });
    }

    // ---------------------- MARK AND DELETE

    public void markReaded() {
        mark(toList(), true);
    }

    public void markUnreaded() {
        mark(toList(), false);
    }

    public void markReaded(PushMessage message) {
        mark(single(message), true);
    }

    public void markUnreaded(PushMessage message) {
        mark(single(message), false);
    }

    public void delete() {
        delete(toList());
    }

    public void delete(PushMessage message) {
        delete(single(message));
    }

    private static List<PushMessage> single(PushMessage message) {
        List<PushMessage> list = new ArrayList<>();
        if (message != null) list.add(message);
        return list;
    }

    private static String[] ids(List<PushMessage> messages) {
        String[] ids = new String[messages.size()];
        for (int i = 0; i < ids.length; i++) ids[i] = messages.get(i).getId();
        return ids;
    }

    private void mark(final List<PushMessage> messages, final boolean readed) {
        if (_pushWrapper == null || messages.isEmpty()) return;
        final PushMessageCollection all = _pushWrapper.messages();
        all.sendState(PushState.InProgress);
        RegisterCallback callback = new RegisterCallback() {
            @Override
            public void onFinished(PushManagerImpl.PushOperation operation, boolean success, Exception e) {
                if (success) {
                    for (PushMessage message : messages) message.setIsReaded(readed);
                    all.sendState(PushState.MarkEnd);
                    all.refreshCountOfUnreadMessages();
                } else if (e instanceof PushTokenExpiredException) {
                    _pushWrapper.tokenExpiredException();
                } else {
                    all.sendState(readed ? PushState.MarkReadError : PushState.MarkUnreadError);
                }
            }
        };
        if (readed) {
            if (messages.size() == 1)
                _pushWrapper.getPushManager().setReadAsync(messages.get(0).getId(), callback);
            else
                _pushWrapper.getPushManager().setReadListAsync(ids(messages), callback);
        } else {
            _pushWrapper.getPushManager().setUnreadListAsync(ids(messages), callback);
        }
    }

    private void delete(final List<PushMessage> messages) {
        if (_pushWrapper == null || messages.isEmpty()) return;
        final PushMessageCollection all = _pushWrapper.messages();
        all.sendState(PushState.InProgress);
        RegisterCallback callback = new RegisterCallback() {
            @Override
            public void onFinished(PushManagerImpl.PushOperation operation, boolean success, Exception e) {
                if (success) {
                    all._messages.removeAll(messages);
                    all.sendState(PushState.DeleteEnd);
                    all.refreshCountOfUnreadMessages();
                } else if (e instanceof PushTokenExpiredException) {
                    _pushWrapper.tokenExpiredException();
                } else {
                    all.sendState(PushState.DeleteError);
                }
            }
        };
        if (messages.size() == 1)
            _pushWrapper.getPushManager().setDeletedAsync(messages.get(0).getId(), callback);
        else
            _pushWrapper.getPushManager().setDeletedListAsync(ids(messages), callback);
    }
}
