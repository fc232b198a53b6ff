/*
 * Reacts to the day/week radio group of the performance fragment by showing the chosen period as a
 * toast and reloading the fragment's data for that period.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.content.Context;
import android.widget.RadioGroup;
import android.widget.Toast;

import pk.com.galbenia.jazznoclive.R;

class DayWeekToggleListener implements RadioGroup.OnCheckedChangeListener {
    final NocPerformanceFragment owner;

    DayWeekToggleListener(NocPerformanceFragment _f) {
        owner = _f;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int i) {
        Context context;
        String _t;
        // Any checked id other than the two radio buttons, such as -1 after the group is cleared,
        // returns early with no toast and no reload.
        if (i != R.id.rbDay) {
            if (i != R.id.rbWeek) {
                return;
            }
            context = owner.getContext();
            _t = "Week";
        } else {
            context = owner.getContext();
            _t = "Day";
        }
        Toast.makeText(context, _t,
                Toast.LENGTH_LONG).show();
        // The same text shown in the toast, "Day" or "Week", is passed to loadData as the period.
        owner.loadData(_t);
    }
}
