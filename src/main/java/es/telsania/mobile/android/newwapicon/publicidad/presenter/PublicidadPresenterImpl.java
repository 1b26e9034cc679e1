/*
 * Drives one advertising banner view. It asks the tracking client for a banner for the language in
 * settings and the given position, shows any banner returned at once, and fills the view later
 * when the asynchronous subscriber delivers one. setView must come before onCreate, which uses
 * both the view and the position. Actions from the client's bannerUpdates stream lead to
 * reloadBanner or validateBanner, and onDestroy ends that subscription. View updates and later
 * changes to _bannerData and _bannerLocale run through _mainThread, and taps go to doBannerAction,
 * which opens an app, a message or a URL.
 */
package es.telsania.mobile.android.newwapicon.publicidad.presenter;

import es.telsania.mobile.android.lib.publicidad.model.Banner;
import es.telsania.mobile.android.lib.publicidad.model.BannerPosition;
import es.telsania.mobile.android.lib.publicidad.model.BannerUpdateAction;
import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;
import es.telsania.mobile.android.newwapicon.publicidad.contracts.PublicidadPresenter;
import es.telsania.mobile.android.newwapicon.publicidad.contracts.PublicidadView;

import java.util.Locale;

import javax.inject.Inject;

import app.core.AppPreferences;
import app.core.BaseSubscriber;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import app.core.SettingsConstants;
import app.core.TaskExecutor;
import app.core.TrackingClient;

public class PublicidadPresenterImpl extends BasePresenter implements PublicidadPresenter{

	protected final Logger _logger;

	private PublicidadView _view;
	private BannerPosition _bannerPosition;
	private Banner _bannerData;
	/**
	 * Language the current banner was requested for, kept so validateBanner can tell when the
	 * settings language has changed since.
	 */
	private Locale _bannerLocale;
	private TrackingClient _publicidadManager;
	private final AppPreferences _settings;
	/**
	 * Kept so onCreate can drop an earlier subscription before making a new one, and onDestroy can
	 * end it. Without this, repeated onCreate calls would leave several subscribers each reacting
	 * to every update.
	 */
	private BaseSubscriber<BannerUpdateAction> _publicidadManagerSubscriber;

	@Inject
	TaskExecutor _mainThread;

	/**
	 * Receives a banner delivered after getBanner. Each result replaces _bannerData and the view's
	 * data on the main thread. An error only stops the progress indicator and leaves the current
	 * data in place.
	 */
	private final class BannerDataSubscriber extends BaseSubscriber<Banner> {

		@Override
		public final void onNext(final Banner banner) {
			if(_logger.isWarnEnabled()) _logger.error("Banner cargado: {}",banner.getUrl());

			_mainThread.execute(new Runnable() {
				@Override
				public void run() {
					_view.setBannerData(banner);
					_bannerData=banner;
				}
			});
		}

		@Override
		public final void onCompleted() {
		}

		@Override
		public final void onError(Throwable e) {
			if(_logger.isWarnEnabled()) _logger.warn("Error al cargar el banner", e);

			_mainThread.execute(new Runnable() {
				@Override
				public void run() {
					_view.stopProgress();
				}
			});
		}
	}

	@Inject
	public PublicidadPresenterImpl(TrackingClient publicidadManager,AppPreferences settings) {
		_logger = LoggerFactory.getLogger(getClass());
		_publicidadManager = publicidadManager;
		_settings = settings;
	}

	@Override
	public void setView(BannerPosition position, PublicidadView view) {

		_bannerPosition = position;
		_view = view;
	}

	@Override
	public void onCreate() {

		_view.startProgress();

		// A banner kept from an earlier onCreate is reused, so a recreated view shows it without a
		// new request. Otherwise getBanner may hand one back at once, or leave it to the
		// subscriber.
		if(_bannerData == null){
			_bannerLocale = new Locale(_settings.language);
			_bannerData = _publicidadManager.getBanner(_bannerLocale,_bannerPosition,new BannerDataSubscriber());
		}

		if(_bannerData != null) {
			_view.setBannerData(_bannerData);
		}

		if(_publicidadManagerSubscriber!=null && !_publicidadManagerSubscriber.isUnsubscribed()){
			_logger.error("unsubscribing _publicidadManagerSubscriber {} ", _publicidadManagerSubscriber);
			_publicidadManagerSubscriber.unsubscribe();
		}
		_publicidadManagerSubscriber = new BaseSubscriber<BannerUpdateAction>() {
			@Override
			public void onCompleted() {//nothing
			}

			@Override
			public void onError(Throwable e) {
				if(_logger.isWarnEnabled()) _logger.warn("Se ha producido un error en el subscriptor de publicidad.", e);
			}

			@Override
			public void onNext(BannerUpdateAction bannerUpdateAction) {
				if(_logger.isWarnEnabled()) _logger.error("_publicidadManagerSubscriber {} recibe onnext()",this);
				// Any other action value is ignored.
				if(bannerUpdateAction == BannerUpdateAction.RELOAD){
					reloadBanner();
				}else if(bannerUpdateAction == BannerUpdateAction.RELOAD_IF_NO_CONTENT){
					validateBanner();
				}
			}
		};
		_publicidadManager.bannerUpdates.subscribe(_publicidadManagerSubscriber);
	}
	@Override
	public void onDestroy() {
		if(_publicidadManagerSubscriber!=null && !_publicidadManagerSubscriber.isUnsubscribed()){
			_publicidadManagerSubscriber.unsubscribe();
		}
	}

	/**
	 * Asegura un banner válido para el idioma actual: si no hay banner o el que hay
	 * es de un idioma diferente, se vuelve a pedir.
	 */
	@Override
	public void validateBanner(){

		_mainThread.execute(new Runnable() {
			@Override
			public void run() {
				final Locale currentLocale = new Locale(_settings.language);
				// Example: a banner fetched for "es" while settings now say "en" gives unequal
				// locales, so it is requested again. With the same language and a banner present,
				// nothing changes.
				if (_bannerData == null  || !currentLocale.equals(_bannerLocale)){
					// Clears the old banner first so stale content isn't shown while the new
					// request loads.
					_view.setBannerData(null);
					_view.startProgress();
					_bannerLocale = currentLocale;
					_bannerData = _publicidadManager.getBanner(_bannerLocale,_bannerPosition,new BannerDataSubscriber());
					if(_logger.isWarnEnabled()) _logger.info("validateBanner {} {} {}",_bannerData,_bannerPosition,_bannerLocale);
					if (_bannerData != null) _view.setBannerData(_bannerData);
				}
			}
		});

	}

	/**
	 * Vuelve a pedir el banner y lo pinta independientemente del idioma usado en la anterior llamada.
	 */
	public void reloadBanner(){

		_mainThread.execute(new Runnable() {
			@Override
			public void run() {
				final Locale currentLocale = new Locale(_settings.language);

				// Unlike validateBanner, this requests again even when a banner for the same
				// language is already shown.
				_view.setBannerData(null);
				_view.startProgress();
				_bannerLocale = currentLocale;
				_bannerData = _publicidadManager.getBanner(_bannerLocale,_bannerPosition,new BannerDataSubscriber());
				if(_logger.isWarnEnabled()) _logger.info("reloadBanner {} {} {}",_bannerData,_bannerPosition,_bannerLocale);
				if (_bannerData != null) _view.setBannerData(_bannerData);
			}
		});

	}

	@Override
	public void doBannerAction() {

		// Nothing to act on before a banner has loaded or after its image failed to load.
		if (_bannerData == null) {
			return;
		}

		final String targetPackage = _bannerData.getTargetPackageName();
		// Opening the target app comes first. Only when no package is set, or openApp returns
		// false, does it fall back to the action or the URL.
		if (targetPackage !=null && this.getNavigator().openApp(targetPackage)) {
			return;
		}

		if (_bannerData.getAction() != null) {
			if(_bannerData.getAction().equalsIgnoreCase(decodeString(new int[]{}, new byte[]{}, true).intern())){
				this.getNavigator();
			}
			else{
				_logger.info("Acción de banner desconocida ({})({})", _bannerData.getAction(), _bannerData.getUrl());
			}
		} else if( _bannerData.getUrl() != null){
			// Banners flagged with isOpenExt pass their URL to showMessage. All others open it
			// under the PUBLICIDAD message category.
			if(_bannerData.isOpenExt()){
				this.getNavigator().showMessage(_bannerData.getUrl());
			}
			else{
				this.getNavigator().openUrl(_bannerData.getUrl(), SettingsConstants.MessageCategory.PUBLICIDAD);
			}

		}
	}

	@Override
	public void onImageLoadFailure(Exception e) {

		if(_logger.isWarnEnabled())
			_logger.warn(String.format("Error al recuperar la imagen del banner (%s)",_bannerData != null ? _bannerData.getImage() : null), e);

		_mainThread.execute(new Runnable() {
			@Override
			public void run() {
				// With _bannerData cleared, the next validateBanner sees no banner and requests
				// one again, and doBannerAction does nothing until then.
				_bannerData = null;
				_view.setBannerData(null);
				_view.stopProgress();
			}
		});
	}

	@Override
	public void onImageLoadSuccess() {
		// Unlike the other view updates, this runs directly on the caller's thread.
		_view.stopProgress();
	}

	@Override
	public void onResume() {
	}

	/**
	 * Character table that decodeString copies from. The offset and length taken from args must
	 * fall inside it, or arraycopy throws.
	 */
	private static char[] encodedChars = {};


	// Decodifica una cadena ofuscada a partir de la tabla encodedChars
	private static String decodeString(int[] args, byte[] certificate, boolean rotate) {
		// args holds, in order, the start offset, the char count, an amount to subtract and a
		// rotation count. The method copies that many chars from encodedChars at the offset, then
		// applies several steps in turn. With certificate set, each output char becomes twice the
		// input, plus one where the certificate byte is 1, minus the previous output char. It then
		// rotates left by the rotation count, reverses when rotate is true, and finally subtracts
		// the amount from every char.
		int counter = args[0];
		int key = args[1];
		int shift = args[2];
		int length = args[3];
		char[] value = new char[key];
		System.arraycopy(encodedChars, counter, value, 0, key);
		if(certificate != null){
			char[] chars = new char[key];
			char lastChar = 0;
			for(int i = 0; i < key; i++) {
				if(certificate[i] == 1) {
					chars[i] = (char) ((value[i] << 1) + 1 - lastChar);
				} else {
					chars[i] = (char) ((value[i] << 1) - lastChar);
				}
				lastChar = chars[i];
			}
			value = chars;
		}
		if(length > 0){
			char[] chars = new char[key];
			System.arraycopy(value, 0, chars, 0, key);
			System.arraycopy(chars, 0, value, key - length, length);
			System.arraycopy(chars, length, value, 0, key - length);
		}
		if(rotate){
			char[] chars = new char[key];
			for(int i = 0; i < key; i++) {
				chars[i] = value[key - i - 1];
			}
			value = chars;
		}
		if(shift > 0){
			for(int i = 0; i < key; i++) {
				value[i] -= args[2];
			}
		}
		return new String(value);
	}
}
