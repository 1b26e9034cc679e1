package es.telsania.mobile.android.lib.publicidad.adserver;

import es.telsania.mobile.android.lib.common.connection.http.CaixaBankHttpClientFactory;
import es.telsania.mobile.android.lib.common.connection.retrofit.ToStringConverterFactory;
import es.telsania.mobile.android.lib.common.contracts.CrashLogger;
import es.telsania.mobile.android.lib.common.exception.AppBusinessException;
import es.telsania.mobile.android.lib.publicidad.model.Banner;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import rx.Subscriber;
import retrofit2.http.GET;
import org.slf4j.LoggerFactory;
import org.slf4j.Logger;
import rx.Observable;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AdServerClient {

    private final Logger _logger = LoggerFactory.getLogger(getClass());
    private final CrashLogger _crashLogger;
	
	public AdServerClient(CrashLogger crashLogger) {
		this._crashLogger = crashLogger;
	}
	
	/**
	 * Obtiene los datos del banner (imagen y url).
	 * 
	 * @param locale El {@link Locale} en el que se encuentra la aplicación.
	 * @param url La URL para obtener el banner.
	 * @param userAgent El UserAgent.
	 * @return Los datos del banner.
	 */
	public Observable<Banner> fetchBanner(final Locale locale, final String url, final String userAgent) {
		return Observable.create(new Observable.OnSubscribe<Banner>() {
			
			@Override
			public void call(Subscriber<? super Banner> emitter) {
				// The resolver runs its HTTP request in its constructor, so the network call runs
				// on whichever thread subscribes. A null banner (bad URL, failed request or no
				// match) becomes an error, never an empty completion.
				Banner banner = new BannerDataResolver(url, userAgent, _crashLogger).resolve();
				if (banner != null) {
					banner.setLanguage(locale);
					emitter.onNext(banner);
					emitter.onCompleted();
				} else {
					emitter.onError(new AppBusinessException("Error al obtener el banner."));
				}
			}
		});
	}
	
	final class BannerDataResolver {
		
		public static final float DEFAULT_TIMEOUT = 5.0f;
		
		private URL _url = null;
		private String _bannerData;
		
		/**
		 * Constructor de la clase.
		 * 
		 * @param url La URL para obtener el banner.
		 */
		public BannerDataResolver(String url, String userAgent, CrashLogger crashLogger) {
			
			try {
				_url = new URL(url);
			} catch (MalformedURLException mue) {
				if (_logger.isWarnEnabled()) {
					_logger.warn(String.format("La URL del banner no es correcta (%s).", url), mue);
				}
				// Returning here leaves _bannerData null, so resolve() returns null.
				return;
			}
			
			try {
				Retrofit retrofit = new Retrofit.Builder().addConverterFactory(new ToStringConverterFactory())
						.baseUrl(getEndpoint() + "/")
						.client(CaixaBankHttpClientFactory.newInstance(true, 30000L, null, userAgent, crashLogger))
						.build();
				HTMLSnippet htmlSnippet = retrofit.create(HTMLSnippet.class);
				Response<String> response = htmlSnippet.get(getPath(), getQueryMap()).execute();
				if (response == null || (!response.raw().isSuccessful() && response.errorBody() != null)) {
					_logger.error(String.format("Error al recuperar el contenido de un banner (%s)", url), response.errorBody());
				} else {
					_bannerData = response.body();
				}
			} catch (Exception e) {
				if (_logger.isWarnEnabled()) {
					_logger.warn(String.format("Error al recuperar el contenido de un banner (%s)", url), e);
				}
			}
		}
		
		/**
		 * Obtiene los datos del banner (imagen y url).
		 * 
		 * @return Los datos del banner.
		 */
		public final Banner resolve() {
			
			Banner banner = new Banner();
			banner.setTimeout(DEFAULT_TIMEOUT);
			
			boolean appExt = true;
			
			if (_bannerData != null) {

				appExt = !_bannerData.contains("href=\"telsania://protocolos");
				
				int flags = Pattern.CASE_INSENSITIVE | Pattern.DOTALL;

				// DOTALL lets .+ span line breaks between the anchor and the img tag. Group 1 is
				// the link target after the scheme or "?", and group 2 is the image source.
				Matcher linksMatcher = Pattern.compile(appExt ? "href=\"(http[s]?://\\S+)\".+<img .+ src=\"([^\"]+)\"" : 
					"href=\"telsania://protocolos\\?(\\S+)\".+<img .+ src=\"([^\"]+)\"", flags).matcher(_bannerData);
				
				if (linksMatcher.find()) {
					
					String url = linksMatcher.group(1);
					banner.setImage(linksMatcher.group(2));
				
					// El caso normal será una única URL y en ese caso se 
					// comprueba que exista una imagen y al menos una URL.
					if (appExt) {
						// HTML "&amp;" entities are restored before percent-decoding, so
						// "a%3Db&amp;c" becomes "a=b&c".
						url = url.replaceAll("&amp;", "&");
						try {
							url = URLDecoder.decode(url, "UTF-8");
						} catch (UnsupportedEncodingException uee) {
							if (_logger.isWarnEnabled()) {
								_logger.warn(String.format("Error al decodificar la URL con UTF-8 (%s)", url), uee);
							}
						}
						banner.setUrl(url);
						// Links matched as http or https set openExt false; protocol links set it
						// true below.
						banner.setOpenExt(false);

					} else {

						String webUrl = null;
						String locale = null;
						String targetPackageName = null;
						
						// Buscamos los parámetros de la cadena de consulta uno a uno.
						String []params = url.split("&amp;");
						for (String param : params) {
							if (param.startsWith("web=")) {
								webUrl = param.substring(4);
							} else if (param.startsWith("android=")) {
								targetPackageName = param.substring(8);
							} else if (param.startsWith("loce=")) {
								// The whole "loce=..." pair is kept so it can be appended
								// unchanged as a query parameter below.
								locale = param;
							} else if (param.startsWith("timeout=")) {
								try {
									// A timeout that fails to parse leaves DEFAULT_TIMEOUT in
									// place.
									banner.setTimeout(Float.parseFloat(param.substring(8)));
								} catch (NumberFormatException nfe) {
								}
							} else if (param.startsWith("action=") || param.startsWith("?action=")) {
								// The value is everything after "action=", so "?action=open" gives
								// "open".
								banner.setAction(param.substring(param.indexOf("action=") + 7));
							}
						}
						
						if (webUrl != null && locale != null) {
							try {
								webUrl = URLDecoder.decode(webUrl, "UTF-8");
							} catch (UnsupportedEncodingException uee) {
								if (_logger.isWarnEnabled()) {
									_logger.warn(String.format("Error al decodificar la URL con UTF-8 (%s)", webUrl), uee);
								}
							}
							webUrl = webUrl + "&" + locale;
							banner.setUrl(webUrl);
						}
						
						if (targetPackageName != null) {
							banner.setTargetPackageName(targetPackageName);
						}
					
						banner.setOpenExt(true);
					}
				}
			}
			
			// Asegura que la imagen del banner se ha parseado correctamente y que existe la acción o el paquete de la app.
			if ((appExt || (!appExt && (banner.getAction() != null || banner.getTargetPackageName() != null))) && banner.getImage() != null) {
				return banner;
			}
			
			return null;
		}

		/**
		 * Obtiene la parte de la URL donde se aloja el recurso. Se trata de todos los elementos
		 * de la URL salvo su último elemento.
		 * 
		 * @return La parte de la URL donde se aloja el recurso.
		 */
		private String getEndpoint() {
			
			String resource = _url.getPath();
			if (resource.contains("/")) {
				resource = resource.substring(0, resource.lastIndexOf("/"));
			}
			if (resource.startsWith("/")) {
				if (resource.length() == 1) {
					resource = "";
				} else {
					resource = resource.substring(1);
				}
			}
			
			return String.format("%s://%s%s/%s", _url.getProtocol(), _url.getHost(), _url.getPort() >= 0 ? ":" + _url.getPort() : "", resource);
		}
		
		/**
		 * Obtiene el último elemento de la URL donde se aloja el recurso.
		 * 
		 * @return El último elemento de la URL donde se aloja el recurso.
		 */
		private String getPath() {
			
			// "/a/b/p.html" gives "p.html", and a path of "/" gives "".
			String path = _url.getPath();
			if (path.contains("/")) {
				path = path.substring(path.lastIndexOf("/"));
			}
			if (path.startsWith("/")) {
				if (path.length() == 1) {
					path = "";
				} else {
					path = path.substring(1);
				}				
			}
			return path;
		}

		/**
		 * "x=1&y" gives {x="1", y=null}. Values are not decoded, a repeated key keeps its last
		 * value, and "a=b=c" keeps only "b".
		 */
		private HashMap<String, String> getQueryMap() {
			HashMap<String, String> map = new HashMap<String, String>();
			String query = _url.getQuery();
			if (query != null) {	
				String[] params = query.split(Pattern.quote("&"));
				for (String param : params) {
					String[] keyValue = param.split(Pattern.quote("="));
					String key = keyValue[0];
					String value = null;
					if(keyValue.length > 1){
						value = keyValue[1];
					}
					map.put(key, value);
				}
			}
			return map;
		}
	}
	
	interface HTMLSnippet{
		@GET("{path}")
		Call<String> get(
				@Path("path") String path,
				@QueryMap(encoded = true) HashMap<String, String> params);
	}
}
