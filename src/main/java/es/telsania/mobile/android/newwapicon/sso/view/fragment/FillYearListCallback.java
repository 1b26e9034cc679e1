/*
 * Builds the year picker for the expiry date. It regenerates fragment.years starting from the
 * current calendar year and installs that list as the adapter of _listViewAnyo. Tapping a row
 * sends the chosen year string to the presenter, shows it in _tvAnyo and collapses the list
 * container. The run ends by queuing a keyboard hide through the fragment.
 */
package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import java.util.ArrayList;
import java.util.Calendar;

import app.core.ActivityCallback;

public final class FillYearListCallback
  implements ActivityCallback
{
  final SSORecuperacionPINFragment fragment;

  public FillYearListCallback(SSORecuperacionPINFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void run(BaseActivity activity)
  {
    int currentYear = Calendar.getInstance().get(1);
    // A new list is made on each run, so running this again replaces the years instead of
    // appending a second set.
    this.fragment.years = new ArrayList<>();
    // the current year and the next 20 years
    for (int year = currentYear; year <= currentYear + 20; year++)
    {
      this.fragment.years.add(String.valueOf(year));
    }
    ArrayAdapter adapter = new ArrayAdapter<>(activity, 2133655570, 2131231431, this.fragment.years);
    this.fragment._listViewAnyo.setAdapter(adapter);
    this.fragment._listViewAnyo.setOnItemClickListener(new AdapterView.OnItemClickListener()
    {
      @Override
      public final void onItemClick(AdapterView<?> parent, View itemView, int position, long id)
      {
        // The year travels as text: position 0 yields the current year's string and position 20
        // the string for twenty years on, out of 21 entries.
        String selectedYear = (String)fragment._listViewAnyo.getItemAtPosition(position);
        fragment.presenter.setSelectedYear(selectedYear);
        fragment._tvAnyo.setText(selectedYear);
        if (fragment._llCaducidadListContainer != null) {
          fragment._llCaducidadListContainer.setVisibility(8);
        }
      }
    });
    SSORecuperacionPINFragment.access$2700(this.fragment);
  }
}
