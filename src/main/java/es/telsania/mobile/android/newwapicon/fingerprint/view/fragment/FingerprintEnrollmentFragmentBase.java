/*
 * Base for the enrollment fragments. When the activity is created, it copies the SessionManager
 * from the host FingerprintEnrollmentActivity into presenter. It also offers hideKeyboard through
 * a callback and builds bold, enlarged spans for tablet titles.
 */
package es.telsania.mobile.android.newwapicon.fingerprint.view.fragment;

import es.telsania.mobile.android.newwapicon.R;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Optional;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;
import es.telsania.mobile.android.newwapicon.fingerprint.view.activity.FingerprintEnrollmentActivity;

import app.core.ActivityCallback;
import app.core.SessionManager;

public abstract class FingerprintEnrollmentFragmentBase
extends BaseFragment
{
	/**
	 * Filled from the activity's _presenter; subclasses call it from their click handlers.
	 */
	protected SessionManager presenter;

	@Optional
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		// Alias used inside the anonymous callback, where this would name the callback itself.
		FingerprintEnrollmentFragmentBase fegb = this;
		runOnActivitySafe(new ActivityCallback() {
			@Override
			public final void run(BaseActivity p0) {
				// An existing presenter is kept, so a fragment whose activity is created again
				// reuses the first one.
				if(fegb.presenter == null)
				{
					fegb.presenter = ((FingerprintEnrollmentActivity)p0)._presenter;
				}
			}
		});
	}


	public void hideKeyboard()
	{
		runOnActivitySafe(new HideKeyboardCallback(this));
	}



	/**
	 * Removes the first <b> and the first </b>, then spans the text between them with bold and the
	 * forty_sp size. Example: 'Hola <b>dedo</b> fin' gives index 5 for <b>, then index 9 for </b>
	 * in 'Hola dedo</b> fin', so 'dedo' in 'Hola dedo fin' is spanned from 5 to 9. The source must
	 * contain both tags in that order, or setSpan gets invalid bounds.
	 */
	protected final SpannableStringBuilder applyBoldTags(String source)
	{
		SpannableStringBuilder res;
		int startIndex;
		int endIndex = source.indexOf("<b>");

		String noBoldFirstTagsStr = source.replaceFirst("<b>", "");
		startIndex = noBoldFirstTagsStr.indexOf("<b>".replace("<", "</"));

		String noBoldTags = noBoldFirstTagsStr.replaceFirst("<b>".replace("<", "</"), "");
		res = new SpannableStringBuilder(noBoldTags);
		res.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.forty_sp),
				true), endIndex, startIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

		res.setSpan(new StyleSpan(Typeface.BOLD), endIndex, startIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

		return res;
	}

}
