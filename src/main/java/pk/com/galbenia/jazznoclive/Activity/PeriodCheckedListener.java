/*
 * Reloads QosData3gBiFragment when its period radio group changes. The day button shows a notice
 * and calls loadData("Day"), and the week button does the same with "Week". Any other checked id,
 * including -1 when the group is cleared, is ignored.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.widget.RadioGroup;
import android.widget.Toast;

import pk.com.galbenia.jazznoclive.R;

class PeriodCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final QosData3gBiFragment fragment;
    PeriodCheckedListener(QosData3gBiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId){
            case R.id.rbDay:
                Toast.makeText(fragment.getContext(),"Day Wise",Toast.LENGTH_LONG).show();
                fragment.loadData("Day");
                break;
            case R.id.rbWeek:
                Toast.makeText(fragment.getContext(),"Week Wise",Toast.LENGTH_LONG).show();
                fragment.loadData("Week");
                break;
        }
    }
}
