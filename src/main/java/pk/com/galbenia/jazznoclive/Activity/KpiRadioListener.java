/*
 * Redraws the chosen KPI when the radio selection on the trend fragment changes. It reads the
 * spinner's selected item, shows the KPI name in a toast, and calls the fragment's hourly and
 * daily show methods for that KPI. Each call happens only when its stats list is non-empty. Five
 * radio ids are handled, and any other id does nothing.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import pk.com.galbenia.jazznoclive.R;

// KPI Radio button selection listener
class KpiRadioListener implements RadioGroup.OnCheckedChangeListener {
    final Qos2gTrendFragment fragment;

    final Spinner spinner;

    KpiRadioListener(Qos2gTrendFragment fragment, Spinner spinner) {
        this.fragment = fragment;
        this.spinner = spinner;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        Spinner spinner = this.spinner;
        // Read outside every try block, so an exception from the spinner reaches the caller.
        String radioName = spinner.getItemAtPosition(spinner.getSelectedItemPosition()).toString();
        switch (checkedId) {
            case R.id.rbCSSR:
                try {
                    Toast.makeText(fragment.getContext(), "CSSR", Toast.LENGTH_LONG).show();
                    // Hourly and daily views are refreshed independently; if only daily stats
                    // exist, only the daily view changes.
                    if (fragment.hourlyStats.size() > 0) {
                        fragment.showHourlyCssr(radioName);
                    }
                    if (fragment.dailyStats.size() > 0) {
                        fragment.showDailyCssr(radioName);
                    }
                } catch (Exception e) {

                }
                break;
            case R.id.rbDCR:
                try {
                    Toast.makeText(fragment.getContext(), "DCR", Toast.LENGTH_LONG).show();
                    if (fragment.hourlyStats.size() > 0) {
                        fragment.showHourlyDcr(radioName);
                    }
                    if (fragment.dailyStats.size() > 0) {
                        fragment.showDailyDcr(radioName);
                    }
                } catch (Exception e) {

                }
                break;
            case R.id.rbGOSSDDCH:
                try {
                    Toast.makeText(fragment.getContext(), "GOS SDDCH", Toast.LENGTH_LONG).show();
                    if (fragment.hourlyStats.size() > 0) {
                        fragment.showHourlyDdh(radioName);
                    }
                    if (fragment.dailyStats.size() > 0) {
                        fragment.showDailyDdh(radioName);
                    }
                } catch (Exception e) {

                }
                break;
            case R.id.rbGOSTch:
                try {
                    Toast.makeText(fragment.getContext(), "GOS TCH", Toast.LENGTH_LONG).show();
                    if (fragment.hourlyStats.size() > 0) {
                        fragment.showHourlyGostch(radioName);
                    }
                    if (fragment.dailyStats.size() > 0) {
                        fragment.showDailyGostch(radioName);
                    }
                } catch (Exception e) {

                }
                break;
            case R.id.rbTCHAvail:
                try {
                    Toast.makeText(fragment.getContext(), "TCH Avail.", Toast.LENGTH_LONG).show();
                    if (fragment.hourlyStats.size() > 0) {
                        fragment.showHourlyTchAvail(radioName);
                    }
                    if (fragment.dailyStats.size() > 0) {
                        fragment.showDailyTchAvail(radioName);
                    }
                } catch (Exception e) {

                }
                break;
            // Ids other than the five KPI buttons are ignored.
            default:
                break;
        }
    }
}
