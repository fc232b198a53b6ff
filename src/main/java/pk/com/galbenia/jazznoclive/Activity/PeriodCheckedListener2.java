package pk.com.galbenia.jazznoclive.Activity;

import android.widget.RadioGroup;
import android.widget.Toast;

import pk.com.galbenia.jazznoclive.R;

/**
 * Reloads QosData3gDayFragment for the day or week period when the radio selection changes.
 */
class PeriodCheckedListener2 implements RadioGroup.OnCheckedChangeListener {
    final QosData3gDayFragment fragment;

    PeriodCheckedListener2(QosData3gDayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // checkedId is the RadioButton selected
        String period;
        switch(checkedId){
            case R.id.rbDay:
                period = "Day";
                break;
            case R.id.rbWeek:
                period = "Week";
                break;
            // Any other id, including -1 when the group is cleared, leaves the data as it is.
            default:
                return;
        }
        Toast.makeText(fragment.getContext(),period,Toast.LENGTH_LONG).show();
        fragment.loadData(period);
    }
}
