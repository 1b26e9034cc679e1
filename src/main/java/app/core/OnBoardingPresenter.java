package app.core;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

/**
 * Onboarding presenter: loads the news into the attached view and handles the page links.
 */
public interface OnBoardingPresenter extends BaseView2 {
    void attachView(OnboardingView view);

    void loadNews();

    void handleUrl(String actionUrl, BaseActivity activity);

    FingerprintFlowManager getFingerprintFlowManager();
}
