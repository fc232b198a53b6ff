/*
 * Turns the day/week radio choice into a period string, echoes it in a toast and asks the fragment
 * to reload its statistics for that period.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.widget.RadioGroup;
import android.widget.Toast;

import pk.com.galbenia.jazznoclive.R;

class DayWeekCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final VoiceQosBiFragment fragment;

    DayWeekCheckedListener(VoiceQosBiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        String dayWeek = "";

        switch (checkedId) {
            case R.id.rbDay:
                dayWeek = "Day";
                Toast.makeText(fragment.getContext(), "Day", Toast.LENGTH_LONG).show();
                break;
            case R.id.rbWeek:
                dayWeek = "Week";
                Toast.makeText(fragment.getContext(), "Week", Toast.LENGTH_LONG).show();
                break;
            // Any other id, including -1 when the group's check is cleared, returns without
            // reloading.
            default:
                return;
        }
        fragment.loadStats(dayWeek);
    }
}
