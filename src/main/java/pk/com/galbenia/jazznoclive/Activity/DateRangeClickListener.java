/*
 * Opens a date-range picker when a view in SdTrendFragment is tapped. The chosen range goes to a
 * DateRangeListener built around this click listener. The picker's latest selectable day is
 * yesterday.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.TextView;

import com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment;

import java.util.Calendar;

class DateRangeClickListener implements View.OnClickListener
{
    final TextView dateView;final SdTrendFragment fragment;
    DateRangeClickListener(SdTrendFragment fragment,TextView dateView){this.fragment = fragment; this.dateView = dateView;}
    @Override
    public void onClick(View view)
    {
        SmoothDateRangePickerFragment smoothDateRangePickerFragment = SmoothDateRangePickerFragment.newInstance(new DateRangeListener(this));
        Calendar defaultSelectedEnd = Calendar.getInstance();
        // Subtracting one day from now makes yesterday the last day that can be chosen, so today
        // cannot be selected.
        defaultSelectedEnd.add(Calendar.DATE, -1); // -1 day
        Calendar[] dayArray = new Calendar[1];
        dayArray[0] = defaultSelectedEnd;
        smoothDateRangePickerFragment.setMaxDate(defaultSelectedEnd);

        // Uses the activity's framework fragment manager, because this picker is shown as a
        // framework dialog fragment.
        smoothDateRangePickerFragment.show(fragment.getActivity().getFragmentManager(), "smoothDateRangePicker");
    }
}
