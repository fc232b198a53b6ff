/*
 * Listens to the day/week radio group and reloads the QoS fragment for the chosen period after a
 * short toast.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.widget.RadioGroup;
import android.widget.Toast;

import pk.com.galbenia.jazznoclive.R;

class PeriodToggleListener implements RadioGroup.OnCheckedChangeListener {
    final QosVoice2GFragment fragment;

    PeriodToggleListener(QosVoice2GFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only rbDay and rbWeek trigger a load. Any other checked id, including a cleared group,
        // does nothing. The strings "Day" and "Week" are the period values the response listener
        // compares against.
        if (checkedId != R.id.rbDay) {
            if (checkedId == R.id.rbWeek) {
                Toast.makeText(this.fragment.getContext(), "Week Wise", 1).show();
                fragment.loadData("Week");
                return;
            }
            return;
        }
        Toast.makeText(this.fragment.getContext(), "Day Wise", 1).show();
        fragment.loadData("Day");
    }
}
