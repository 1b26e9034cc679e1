/*
 * Shows an advertising banner for one BannerPosition and forwards everything else to an injected
 * PublicidadPresenter. newInstance stores the position, and view creation binds the views, injects
 * the presenter and hands it that position and this view. The lifecycle hooks pass create, resume
 * and destroy to the presenter. The presenter answers through setBannerData, which loads the image
 * with Glide and reports success or failure back to it. startProgress and stopProgress switch
 * between the progress bar and the banner on the UI thread.
 */
package es.telsania.mobile.android.newwapicon.publicidad.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import es.telsania.mobile.android.lib.publicidad.model.Banner;
import es.telsania.mobile.android.lib.publicidad.model.BannerPosition;
import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;
import es.telsania.mobile.android.newwapicon.publicidad.contracts.PublicidadPresenter;
import es.telsania.mobile.android.newwapicon.publicidad.contracts.PublicidadView;

import javax.inject.Inject;

import app.core.ActivityCallback;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.request.target.Target;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.bumptech.glide.request.RequestListener;
import app.core.SimpleResource;

public class PublicidadFragment extends BaseFragment implements PublicidadView {

    @BindView(R.id.bannerView)
    ImageView _bannerView;

    @BindView(R.id.tvCargando)
    TextView _tvCargando;

    /**
     * Set when a Glide load succeeds and cleared when a banner without an image arrives. The next
     * load uses it to keep the current picture as a placeholder.
     */
    private boolean _hasImage;

    @BindView(R.id.progressBar)
    View _progressBar;

    @Inject
    PublicidadPresenter _presenter;

    /**
     * The logger is named after the runtime class, so subclasses log under their own name.
     */
    protected final Logger _logger = LoggerFactory.getLogger(getClass());

    private static final String BANNER_TYPE = "BANNER_TYPE";

    public PublicidadFragment() {
    }

    /**
     * The position goes into the arguments so the framework restores it when the fragment is
     * recreated.
     */
    public static PublicidadFragment newInstance(BannerPosition bannerType) {
        PublicidadFragment fragment = new PublicidadFragment();
        Bundle args = new Bundle();
        args.putSerializable(BANNER_TYPE, bannerType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View doOnCreateView(final LayoutInflater inflater, final ViewGroup container,
                               final Bundle savedInstanceState) throws Exception {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_banner, container, false);
        ButterKnife.bind(this, view);
        // Runs after binding, so the presenter receives a view whose fields are already set.
        setup();
        _tvCargando.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        return view;

    }

    private void setup() {
        component().injectPublicidad(this);
        // Assumes the fragment was built through newInstance. Without arguments, getArguments() is
        // null and this line throws.
        _presenter.setView((BannerPosition) getArguments().get(BANNER_TYPE), this);
    }

    @Override
    public void doOnPostActivityCreated(Bundle savedInstance) {
        _presenter.onCreate();
    }

    @Override
    public void doOnPostResume() throws Exception {
        _presenter.onResume();
    }

    @Override
    public void doOnPreDestroy() throws Exception {
        // Both checks allow teardown when view creation or setup never finished. Glide.clear
        // cancels any load still pending for the banner view.
        if (_bannerView != null) {
            Glide.clear(_bannerView);
        }
        if (_presenter != null) {
            _presenter.onDestroy();
        }
    }

    @OnClick(R.id.bannerView)
    void bannerClick(View view) {

        _presenter.doBannerAction();
    }

    @Override
    public void setBannerData(Banner bannerData) {
        // A null banner or a banner without an image blanks the view and resets _hasImage, so the
        // next load starts with no placeholder.
        if (bannerData != null && bannerData.getImage() != null) {
            try {
                // Glide.with(this) ties the request to this fragment's lifecycle, so Glide stops
                // it when the fragment stops.
                DrawableTypeRequest<String> loader = Glide.with(this).from(String.class);

                GenericRequestBuilder loadResource = loader
                        .load(bannerData.getImage())
                        .listener(new RequestListener<String, GlideDrawable>() {

                            @Override
                            public boolean onException(final Exception e, final String model, final Target<GlideDrawable> target,
                                                       final boolean isFirstResource) {
                                // Returning false lets Glide carry on with its default failure
                                // handling after the presenter has been told.
                                if (_logger.isWarnEnabled()) {
                                    _logger.error("Glide onException {} first:{}", model, isFirstResource);
                                }
                                _presenter.onImageLoadFailure(e);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(final GlideDrawable resource, final String model,
                                                           final Target<GlideDrawable> target,
                                                           final boolean isFromMemoryCache, final boolean isFirstResource) {
                                if (_logger.isWarnEnabled()) {
                                    _logger.info("Glide onResourceReady {} fromcache:{} first:{}", model, isFromMemoryCache,
                                            isFirstResource);
                                }
                                // The flag is set before the presenter is notified, so a new
                                // banner pushed from that callback already keeps this image as its
                                // placeholder.
                                _hasImage = true;
                                _presenter.onImageLoadSuccess();
                                return false;
                            }
                        });


                // Reads the flag left by the previous load, so switching banners shows the old
                // picture rather than a blank view while the new one downloads.
                if (_hasImage) {
                    // si ya tenemos imagen, la mantenemos como placeholder mientras carga.
                    loadResource = loadResource.placeholder(_bannerView.getDrawable());
                }
                // SOURCE caches the original downloaded data on disk instead of the resized
                // result.
                loadResource.diskCacheStrategy(DiskCacheStrategy.SOURCE);
                loadResource.into(_bannerView);

            } catch (Throwable t) {
                _logger.error("Error inesperado al cargar la imagen de publicidad.", t);
                _presenter.onImageLoadFailure(t instanceof Exception ? (Exception) t : new Exception(t));
            }
        } else {
            _hasImage = false;
            _bannerView.setImageBitmap(null);
        }
    }

    @Override
    public void startProgress() {
        // Runs only if runOnActivitySafe supplies an activity, and is then posted to the UI
        // thread, so callers need not be on it.
        runOnActivitySafe(new ActivityCallback() {

            @Override
            public void run(final BaseActivity activity) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // GONE frees the banner's space while the progress bar shows.
                        _progressBar.setVisibility(View.VISIBLE);
                        _bannerView.setVisibility(View.GONE);
                    }
                });
            }

        });
    }

    @Override
    public void stopProgress() {
        runOnActivitySafe(new ActivityCallback() {

            @Override
            public void run(final BaseActivity activity) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        _bannerView.setVisibility(View.VISIBLE);
                        _progressBar.setVisibility(View.GONE);
                    }
                });

            }

        });
    }

    /**
     * Lets the hosting screen ask the presenter to check the banner.
     */
    public void validatePublicidad() {
        _presenter.validateBanner();
    }
}
