/*
 * Fills the fragment's month picker. It wraps the months array in an ArrayAdapter and installs it
 * on _listViewMes. Tapping a row records the position with the presenter, copies the tapped name
 * into _tvMes and collapses the list container. months must already be filled by
 * onActivityCreated, and the run ends by queuing a keyboard hide through the fragment.
 */
package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.ActivityCallback;

public final class FillMonthListCallback
  implements ActivityCallback
{
  final SSORecuperacionPINFragment fragment;

  public FillMonthListCallback(SSORecuperacionPINFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void run(BaseActivity activity)
  {
    ArrayAdapter adapter = new ArrayAdapter<>(activity, 2133655570, 2131231431, this.fragment.months);
    this.fragment._listViewMes.setAdapter(adapter);
    this.fragment._listViewMes.setOnItemClickListener(new AdapterView.OnItemClickListener()
    {
      @Override
      public final void onItemClick(AdapterView<?> parent, View itemView, int position, long id)
      {
        // position is zero-based and equals the index into months, so tapping the third row passes
        // 2 and shows months[2].
        fragment.presenter.setSelectedMonth(position);
        fragment._tvMes.setText((String)fragment._listViewMes.getItemAtPosition(position));
        if (fragment._llCaducidadListContainer != null) {
          fragment._llCaducidadListContainer.setVisibility(8);
        }
      }
    });
    SSORecuperacionPINFragment.access$2700(this.fragment);
  }
}
