/*
 * Pages the onboarding news list into a view pager. getCount sizes the pager from the list, and
 * getItem builds the fragment for one position, passing the language read from settings at that
 * moment.
 */
package app.core;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import es.telsania.mobile.android.newwapicon.onboarding.model.News;
import es.telsania.mobile.android.newwapicon.onboarding.view.fragment.OnboardingFragment;

import java.util.List;

/**
 * One OnboardingFragment page per news item, in the user's language.
 */
public final class NewsPagerAdapter extends FragmentStatePagerAdapter {

    private final AppPreferences settings;
    private final List<News> news;

    public NewsPagerAdapter(FragmentManager fm, AppPreferences settings, List<News> news) {
        super(fm);
        this.settings = settings;
        this.news = news;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment on each call. The position must be below getCount, otherwise
        // List.get throws.
        return OnboardingFragment.newInstance(settings.language, news.get(position));
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager instead of a NullPointerException.
        return news != null ? news.size() : 0;
    }
}
