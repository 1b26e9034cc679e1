/*
 * Shows one onboarding news card and lets the user follow its optional "more info" deep link.
 * newInstance picks a single language's strings from a News and stores them in the argument
 * bundle, onCreate copies them into fields, and onCreateView binds the views, injects dependencies
 * and fills in the title, description, image and button. The host Context must implement
 * OnboardingInteractionListener, which onAttach checks. Button taps reach that listener only
 * between onAttach and onDetach.
 */
package es.telsania.mobile.android.newwapicon.onboarding.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;
import es.telsania.mobile.android.newwapicon.onboarding.model.News;

import javax.inject.Inject;

import app.core.ServiceIconProvider;
import app.core.SimpleResource;

public class OnboardingFragment extends BaseFragment {

    @BindView(R.id.iv_image)
    ImageView _iv_image;

    @BindView(R.id.tv_title)
    TextView _tv_title;

    @BindView(R.id.tv_description)
    TextView _tv_description;

    @BindView(R.id.cv_button)
    CardView _cv_button;

    @BindView(R.id.tv_button_label)
    TextView _tv_button_label;

    /**
     * Filled from the arguments in onCreate; each stays null when its key was never stored, and
     * onCreateView relies on that null to hide the button.
     */
    private String title;
    private String imageUrl;
    private String description;
    private String moreInfoButtonLabel;
    private String moreInfoDeepLink;

    /**
     * The view binding wires this to the card button. A tap does nothing unless a deep link was
     * supplied and a listener is attached, so taps after onDetach are ignored.
     */
    @OnClick
    void onClick(View view) {
        if(moreInfoDeepLink != null && listener != null) {
            listener.onDeepLinkSelected(moreInfoDeepLink);
        }
    }

    /**
     * Set by component().inject in onCreateView, so it is null until the view has been created.
     */
    @Inject
    public ServiceIconProvider _iconoServiciosProvider;
    private OnboardingInteractionListener listener;

    public OnboardingFragment() {
        // Required empty public constructor
    }


    /**
     * The caller's News must have non-null title, description and image lookups, because all three
     * are read without checks. The deep link is copied as is, while the other strings are looked
     * up by language.
     */
    public static OnboardingFragment newInstance(String language, News news) {
        OnboardingFragment fragment = new OnboardingFragment();
        Bundle args = new Bundle();
        // Only the title decides the fallback, and the fallback then applies to every field.
        // Example: with language "fr" and a title holding only "es" and "en", description, image
        // and label are all read for "es". Those can still be null if "es" is missing from them.
        if(news.getTitle().get(language) == null)
            language = "es";
        args.putString("ARG_TITLE", news.getTitle().get(language));
        args.putString("ARG_DESCRIPTION", news.getDescription().get(language));
        args.putString("ARG_IMAGE_URL", news.getImageUrl().get(language));
        // More info is optional. A missing label or link leaves its key out of the bundle, which
        // onCreate reads back as null.
        if(news.getMoreInfo() != null){
            if(news.getMoreInfo().getButtonLabel() != null) {
                args.putString("ARG_MORE_INFO_BUTTON_LABEL", news.getMoreInfo().getButtonLabel().get(language));
            }
            if(news.getMoreInfo().getDeepLink() != null) {
                args.putString("ARG_MORE_INFO_DEEP_LINK", news.getMoreInfo().getDeepLink());
            }
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent only when the fragment is built with the bare constructor; the
        // fields then stay null.
        if (getArguments() != null) {
            title = getArguments().getString("ARG_TITLE");
            description = getArguments().getString("ARG_DESCRIPTION");
            imageUrl = getArguments().getString("ARG_IMAGE_URL");
            moreInfoButtonLabel = getArguments().getString("ARG_MORE_INFO_BUTTON_LABEL");
            moreInfoDeepLink = getArguments().getString("ARG_MORE_INFO_DEEP_LINK");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_onboarding, container, false);
        // Binding must come before any view field is touched, and injection before the image
        // provider is used two steps later.
        ButterKnife.bind(this, rootView);
        component().inject(this);

        _tv_title.setText(title);
        _tv_description.setText(description);

        _iconoServiciosProvider.loadImage(_iv_image, null, imageUrl, null);

        // The button needs both a label and a link. INVISIBLE keeps its space in the layout, so
        // the card does not shift between news items.
        if (moreInfoButtonLabel == null || moreInfoDeepLink == null) {
            _cv_button.setVisibility(View.INVISIBLE);
        } else {
            _cv_button.setVisibility(View.VISIBLE);
            _tv_button_label.setText(moreInfoButtonLabel);
        }

        _tv_description.setTypeface(SimpleResource.getTypeface("DROIDSANS_REGULAR"));
        _tv_title.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        _tv_button_label.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnboardingInteractionListener) {
            listener = (OnboardingInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public interface OnboardingInteractionListener {
        void onDeepLinkSelected(String deeplink);
    }
}
