/*
 * Keeps service icons in Glide's cache and shows them in image views, using a configuration
 * version as the cache signature of every request. The version is read from preferences when the
 * provider is built. setConfigVersion replaces and persists it, so later downloadIcon and showIcon
 * calls build requests with the new signature and stop matching images cached under the old one.
 * downloadIcon fetches one URL ahead of time on a background thread and waits for it with a
 * timeout. showIcon puts a default image up at once, then shows either a bundled drawable or the
 * result of a Glide load.
 */
package es.telsania.mobile.android.newwapicon.servicios.utils;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.StringSignature;

import es.telsania.mobile.android.lib.servicios.IconoServiciosCache;
import es.telsania.mobile.android.newwapicon.common.utils.SettingsBase;

import java.net.URL;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Caché de iconos a través de Glide
 */
public class IconoServiciosProvider extends SettingsBase implements IconoServiciosCache {
    private static final String KEY_GLIDE_SIGNATURE = "glideSignature";
    /**
     * Seconds the prefetch thread waits for one icon before it gives up and logs a warning.
     */
    private static final long ICON_DOWNLOAD_TIMEOUT = 10L;
    protected final Logger _logger = LoggerFactory.getLogger(getClass());
    private Context _context;
    /**
     * Current Glide signature, "none" until a version is stored; the thread in downloadIcon reads
     * it when the request is built, not when downloadIcon was called.
     */
    private String _configVersion;

    /**
     * Constructor por defecto
     */
    public IconoServiciosProvider(Application inContext) {
        super(inContext, "iconos_servicios_telsania");
        _context = inContext;
        // Loads the stored version so that requests use it from the first call on.
        this.load();
    }

    @Override
    protected void load() {
        this._configVersion = this._preferences.getString(KEY_GLIDE_SIGNATURE, "none");
    }

    @Override
    public void setConfigVersion(String version) {
        // Changing the version changes the signature key, so icons cached under the previous
        // version are fetched again instead of reused.
        this._configVersion = version;
        this.set(KEY_GLIDE_SIGNATURE, version);
    }

    @Override
    public void downloadIcon(final String url) {
        try {
            new URL(url);
        } catch (Exception e) {
        }

        if (this._logger.isDebugEnabled()) this._logger.debug("Icono: " + url);

        // A separate thread is used because the get below blocks for up to the timeout; the method
        // returns at once, and failures reach only the log, never the caller.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // into(100, 100) asks for a 100x100 result with no view and returns a future;
                // DiskCacheStrategy.SOURCE keeps the downloaded original on disk, which showIcon
                // can reuse for the same URL and signature.
                FutureTarget<GlideDrawable> ft = Glide
                        .with(_context)
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .signature(new StringSignature(_configVersion))
                        .into(100, 100);
                try {
                    ft.get(ICON_DOWNLOAD_TIMEOUT, TimeUnit.SECONDS);
                    if(!ft.isDone()) {
                        _logger.warn("Error al descargar el icono '{}'", url);
                    }
                } catch (Exception e) {
                    // A timeout, an interruption and a failed load all end here, and nothing is
                    // retried.
                    _logger.warn(String.format("Error al descargar el icono '%s'", url), e);
                }
            }
        }).start();
    }

    /**
     * A null imageView is ignored. With no urlGlide the icon comes from the app's resources: url
     * "Correo" looks up the drawable servicio_correo, and if there is none (id 0) or url is null
     * the default stays. Otherwise Glide loads urlGlide with the default as placeholder.
     */
    public void showIcon(final ImageView imageView, String url, String urlGlide, final Drawable defaultDrawable) {
        if (imageView == null) {
            return;
        }

        // Shown first so the view does not keep an earlier image while the lookup or load runs.
        if (defaultDrawable != null) {
            imageView.setImageDrawable(defaultDrawable);
        }

        if (urlGlide == null) {
            int drawableId = 0;
            if (url != null) {
                drawableId = _context.getResources().getIdentifier(String.format("servicio_%s", url.toLowerCase()), "drawable",_context.getPackageName());
            }

            if (drawableId != 0) {
                imageView.setImageResource(drawableId);
            }
            return;
        }

        Glide
                .with(_context)
                .load(urlGlide)
                .placeholder(defaultDrawable)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .signature(new StringSignature(_configVersion))
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {

                        // On failure the default is put back, and returning false lets Glide
                        // finish its own error handling.
                        if (defaultDrawable != null) {
                            imageView.setImageDrawable(defaultDrawable);
                        }

                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // Returning false leaves Glide to set the loaded image on the view.
                        return false;
                    }
                })
                .into(imageView);
    }
}
