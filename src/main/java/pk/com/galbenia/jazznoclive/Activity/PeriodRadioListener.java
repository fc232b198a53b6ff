/*
 * Reacts to the period radio group. Checking the week or day button shows a toast naming the
 * period and reloads the fragment's stats with "Week" or "Day".
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.widget.RadioGroup;
import android.widget.Toast;

import pk.com.galbenia.jazznoclive.R;

class PeriodRadioListener implements RadioGroup.OnCheckedChangeListener {
    final QosVoice3gDayFragment fragment;
    PeriodRadioListener (QosVoice3gDayFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id, including -1 when the group's check is cleared, does nothing.
        switch (checkedId) {
            case R.id.rbWeek:
                Toast.makeText(fragment.getContext(), "Week", Toast.LENGTH_LONG).show();
                fragment.loadStats("Week");
                break;
            case R.id.rbDay:
                Toast.makeText(fragment.getContext(), "Day", Toast.LENGTH_LONG).show();
                fragment.loadStats("Day");
                break;
        }
    }
}
