/*
 * Shows onboarding news as pages in a ViewPager, with a row of dot indicators and a fading swipe
 * hint. After creation it binds views, injects dependencies, attaches itself to the presenter and
 * asks for news. The presenter calls back showNews, which builds the pager adapter and the dots.
 * Page changes arrive through onPageSelected, which updates the dots and the hint. Deep links
 * chosen in news fragments go to the presenter's handleUrl, and back actions go to the presenter's
 * doGoBack.
 */
package es.telsania.mobile.android.newwapicon.onboarding.view.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnPageChange;

import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.onboarding.model.Novedades;
import es.telsania.mobile.android.newwapicon.onboarding.view.fragment.OnboardingFragment;

import javax.inject.Inject;

import app.core.AppPreferences;
import app.core.FingerprintFlowActivity;
import app.core.FingerprintFlowManager;
import app.core.NewsPagerAdapter;
import app.core.OnBoardingPresenter;
import app.core.OnboardingView;
import app.core.SimpleResource;

public class OnboardingActivity extends FingerprintFlowActivity implements OnboardingView,
        OnboardingFragment.OnboardingInteractionListener {

    @Inject
    public OnBoardingPresenter _presenter;

    @Inject
    public AppPreferences _settings;

    @BindView(R.id.vp_onboarding)
    ViewPager _vp_onboarding;

    @BindView(R.id.toolbar)
    Toolbar _toolbar;

    @BindView(R.id.ballsContainer)
    LinearLayout _ballsContainer;

    @BindView(R.id.ll_label_deslizar)
    LinearLayout _ll_label_deslizar;

    private Drawable unselectedBallDrawable;
    private Drawable selectedBallDrawable;

    @Override
    public void doOnPostCreate(Bundle savedInstanceState) throws Exception {
        super.doOnPostCreate(savedInstanceState);
        // Order matters here: the content view must exist before views are bound. Injection must
        // also come before attachView and loadNews, because both use the injected presenter.
        setContentView(2133655565);
        injectViews();
        component().inject(this);
        _presenter.attachView(this);

        setToolbar(_toolbar, getString(2134114554));

        // Both drawables are loaded before loadNews runs, since showNews and onPageSelected use
        // them to draw the dots.
        unselectedBallDrawable = ContextCompat.getDrawable(this, 2131165382);
        selectedBallDrawable = ContextCompat.getDrawable(this, 2131165383);

        _presenter.loadNews();
    }

    /**
     * Configura la toolbar
     *
     * @param toolbar Elemento toolbar que se modificará.
     * @param title   Título de la pantalla
     */
    @Override
    public void setToolbar(Toolbar toolbar, String title) {
        setSupportActionBar(toolbar);
        // setDisplayOptions replaces every display option with DISPLAY_SHOW_CUSTOM, so the default
        // title is hidden and the custom view set below carries the title.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setCustomView(2133524528);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, android.R.color.white)));

        // The title text uses the bold typeface, and the logout icon is hidden on this screen.
        TextView textView = (TextView) findViewById(R.id.title);
        textView.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));
        ((ImageView) findViewById(R.id.logout)).setVisibility(View.GONE);
        textView.setText(title);
        textView.setTypeface(SimpleResource.getTypeface("DROIDSANS_BOLD"));


    }

    @Override
    public final void showNews(Novedades news) {

        // With null news the pager gets no adapter and no dots are added.
        if (news == null) {
            return;
        }
        PagerAdapter adapter = new NewsPagerAdapter(getSupportFragmentManager(), _settings,
                news.getNews());
        _vp_onboarding.setAdapter(adapter);
        // Dots are only created for two or more pages; with a single page the container stays
        // empty, so the loop in onPageSelected does nothing.
        int news_count = adapter.getCount();
        if (news_count > 1) {
            for (int i = 0; i < news_count; i++) {
                ImageView ball = new ImageView(this);
                ball.setImageDrawable(unselectedBallDrawable);
                ball.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                // getDimension returns pixels as a float; the cast truncates it, and the value
                // pads each dot on its left and right to space the row evenly.
                int dp = (int) getResources().getDimension(2132672516);
                ball.setPadding(dp, 0, dp, 0);
                _ballsContainer.addView(ball);
            }
        }
        // Page 0 is applied directly, so the first dot is highlighted and the swipe hint's state
        // is set without waiting for a page change.
        onPageSelected(0);
    }

    @Override
    public boolean doOnCreateOptionsMenu(Menu menu) throws Exception {
        getMenuInflater().inflate(2131427330, menu);
        return true;
    }

    @Override
    public boolean doOnOptionsItemSelected(MenuItem item) {
        // Home and the back button item both turn off the up affordance, set RESULT_OK and leave
        // navigation to the presenter. Other items return false, so the event is left for other
        // handlers.
        switch (item.getItemId()) {
            case android.R.id.home:
            case R.id.backButton:
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                    getSupportActionBar().setHomeButtonEnabled(false);
                }
                setResult(RESULT_OK);
                _presenter.doGoBack();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void onDeepLinkSelected(String uri) {
        // The activity is passed along because the lom branch of handleUrl hands it to the
        // fingerprint flow.
        _presenter.handleUrl(uri, OnboardingActivity.this);
    }

    @OnPageChange(R.id.vp_onboarding)
    void onPageSelected(int position) {

        // Only the dot whose index equals position gets the selected drawable; with four dots,
        // position 2 marks the third.
        for (int i = 0; i < _ballsContainer.getChildCount(); i++) {
            ImageView ball = (ImageView) _ballsContainer.getChildAt(i);
            if (i == position) {
                ball.setImageDrawable(selectedBallDrawable);
            } else {
                ball.setImageDrawable(unselectedBallDrawable);
            }
        }

        // The swipe hint belongs only on the first page, and the fade only runs when the target
        // state differs from the current visibility.
        int visibility = position == 0 ? View.VISIBLE : View.INVISIBLE;
        if (_ll_label_deslizar.getVisibility() != visibility) {
            float alpha;
            // The label is made visible in both cases so the fade can be seen: a fade in starts
            // from alpha 0, and a fade out starts from alpha 1.
            if (visibility == View.VISIBLE) {
                alpha = 1f;
                _ll_label_deslizar.setAlpha(0f);
                _ll_label_deslizar.setVisibility(View.VISIBLE);
            } else {
                alpha = 0f;
                _ll_label_deslizar.setAlpha(1f);
                _ll_label_deslizar.setVisibility(View.VISIBLE);
            }
            final View labelView = _ll_label_deslizar;
            _ll_label_deslizar.animate()
                    .alpha(alpha)
                    .setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime))
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // After a fade out the view becomes INVISIBLE, so the next visibility
                            // check sees it as hidden; after a fade in it stays VISIBLE.
                            if (alpha == 0f) {
                                labelView.setVisibility(View.INVISIBLE);
                            }
                        }
                    });
        }
    }

    @Override
    public void launchLineaAbierta() {
    }

    /**
     * Delegates to the presenter, which holds the injected fingerprint flow manager.
     */
    @Override
    public FingerprintFlowManager getFingerprintFlowManager() {
        return _presenter.getFingerprintFlowManager();
    }
}
