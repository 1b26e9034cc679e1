/*
 * Presents the notifications container screen. On creation, and on return from the
 * notifications-off screen, it checks whether the device is registered for push and picks the
 * navigation and view mode from that. It reads read and selection counts from a
 * PushMessageCollection the caller passes in to hide mark-menu items. It also starts a fingerprint
 * flow with a TokenInfo token in which a configured LINEA_ABIERTA value is substituted. The two
 * ConfigManagers come through the constructor; the other dependencies are field-injected and stay
 * null until injection runs after construction.
 */
package es.telsania.mobile.android.newwapicon.push.presenter;

import es.telsania.mobile.android.lib.push.PushMessageCollection;
import es.telsania.mobile.android.lib.push.PushWrapper;
import es.telsania.mobile.android.lib.push.model.PushMessage;
import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.fingerprint.FingerprintFlowManagerImpl;
import es.telsania.mobile.android.newwapicon.push.contracts.PushBuzonNotificacionesPresenter;
import es.telsania.mobile.android.newwapicon.push.contracts.PushBuzonNotificacionesView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.core.AppPreferences;
import app.core.ConfigManager;
import app.core.ConfigManager2;
import app.core.FingerprintFlowManager;
import app.core.TaskExecutor;
import app.core.TokenInfo;

public class PushBuzonNotificacionesPresenterImpl extends BasePresenter implements PushBuzonNotificacionesPresenter {

	@Inject AppPreferences _settings;
	@Inject PushWrapper _pushWrapper;
	@Inject TaskExecutor _mainThread;
	@Inject FingerprintFlowManagerImpl _fingerprintFlowManager;

	private PushBuzonNotificacionesView _view;
	
	private final ConfigManager _remoteUrlsConfigManager;
	private final ConfigManager2 _configManager;
	private final List<PushMessage> _pushMessages = new ArrayList<>();

	@Inject TokenInfo _entornosInfoProvider;

	@Inject
	public PushBuzonNotificacionesPresenterImpl(ConfigManager remoteUrlsConfigManager,
												ConfigManager2 configManager) {
		_remoteUrlsConfigManager = remoteUrlsConfigManager;
		_configManager = configManager;
	}

	@Override
	public void setView(PushBuzonNotificacionesView view) {
		_view = view;
	}

	@Override
	public void onCreateView(boolean comingFromBootManager, String query) {
		// Four cases: registered shows the inbox, with the navigator going to the buzon fragment
		// when coming from the boot manager and to no-connection otherwise; unregistered shows the
		// message toolbar after going to splash or next.
		if (_pushWrapper.isDeviceRegisteredForPush()) {
			if (comingFromBootManager) {
				getNavigator().getBuzonFragment();
			} else {
				getNavigator().showNoConnection();
			}
			_view.showBuzon();
		} else {
			if (comingFromBootManager) {
				getNavigator().showSplash();
			} else {
				getNavigator().showNext();
			}
			_view.showMessageToolbar();
		}
	}

	@Override
	public void messagesSelectedChanged() {
	}

	@Override
	public void onResumeFromNotificacionesDesactivadas() {
		if (_pushWrapper.isDeviceRegisteredForPush()) {
			getNavigator().showNoConnection();
			_view.showBuzon();
			_view.setCheckedAllVisibility(true);
			// Recounts unread messages once the inbox is shown again for a registered device; an
			// unregistered device changes nothing.
			_pushWrapper.messages().refreshCountOfUnreadMessages();
		}
	}

	@Override
	public void onResumeFromBuzonDetalle(BaseActivity activity) {
		// The flow continues only while it waits for the user; otherwise returning from the detail
		// screen does nothing.
		if (_fingerprintFlowManager.waitingForUser) {
			_fingerprintFlowManager.routeByState(activity);
		}
	}

	@Override
	public void onMarkMenuOpen(PushMessageCollection pushMessageCollections) {
		// A null collection or null read subset hides no menu items.
		if (pushMessageCollections == null) {
			return;
		}
		if (pushMessageCollections.readed() == null) {
			return;
		}
		final int readedCount = pushMessageCollections.readed().count();
		// The two checks are independent: 0 of 5 read hides only mark-unread, 5 of 5 hides only
		// mark-read, and an empty collection (0 of 0) hides both.
		if (readedCount == 0) {
			_view.hideMenuMarkUnreaded();
		}
		if (readedCount == pushMessageCollections.count()) {
			_view.hideMenuMarkReaded();
		}
	}

	@Override
	public boolean isAllSelected(PushMessageCollection pushMessageCollections) {
		return pushMessageCollections.isAllSelected();
	}

	@Override
	public int selectedCount(PushMessageCollection pushMessageCollections) {
		return pushMessageCollections.selected().count();
	}

	@Override
	public void launchLineaAbierta(BaseActivity activity) {
		String lineaAbierta = _remoteUrlsConfigManager.getConfigValue("LINEA_ABIERTA");

		// A missing config value becomes an empty string, because String.replace throws
		// NullPointerException on a null replacement.
		if (null == lineaAbierta) {
			lineaAbierta = "";
		}

		// Both branches pass the same token, language, code, key and activity; the updater flag
		// only chooses between restarting the flow and starting it.
		if (_configManager.updater.enabled) {
			_fingerprintFlowManager.restart(_entornosInfoProvider.getToken().replace("%LINEA_ABIERTA%", lineaAbierta), _settings.language,
					String.valueOf(_entornosInfoProvider.getCode()), _settings.traceabilityKey, activity);
		} else {
			_fingerprintFlowManager.startFlow(_entornosInfoProvider.getToken().replace("%LINEA_ABIERTA%", lineaAbierta), _settings.language,
					String.valueOf(_entornosInfoProvider.getCode()), _settings.traceabilityKey, activity);
		}
	}

	@Override
	public FingerprintFlowManager getFingerprintFlowManager() {
		return _fingerprintFlowManager;
	}
}
