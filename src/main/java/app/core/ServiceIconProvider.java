package app.core;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import es.telsania.mobile.android.newwapicon.servicios.utils.IconoServiciosProvider;

/**
 * Icon provider of the services (ApplicationModule.provideHelper): downloads the service icons of
 * each config version and shows them with Glide, falling back to the bundled servicio_* drawables.
 * The work is IconoServiciosProvider's; this is the name the app's screens know it by.
 */
public class ServiceIconProvider extends IconoServiciosProvider implements ImageCache {

    public ServiceIconProvider(Application application) {
        super(application);
    }

    /**
     * ServicesManager passes the configuration version the icons belong to.
     */
    @Override
    public void openUrl(String version) {
        setConfigVersion(version);
    }

    @Override
    public void openExternal(String iconUrl) {
        downloadIcon(iconUrl);
    }

    /**
     * Shows the icon of a service: the bundled drawable named after key when iconUrl is null,
     * otherwise the image at iconUrl, with defaultDrawable while loading or on failure.
     */
    public void loadIcon(ImageView imageView, String key, String iconUrl, Drawable defaultDrawable) {
        showIcon(imageView, key, iconUrl, defaultDrawable);
    }

    /**
     * Same as loadIcon, for images that are not service icons.
     */
    public void loadImage(ImageView imageView, String key, String imageUrl, Drawable defaultDrawable) {
        showIcon(imageView, key, imageUrl, defaultDrawable);
    }
}
