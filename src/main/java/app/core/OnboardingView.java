package app.core;

import es.telsania.mobile.android.newwapicon.onboarding.model.Novedades;

/**
 * Onboarding screen: shows the news pages.
 */
public interface OnboardingView {
    void showNews(Novedades news);
}
