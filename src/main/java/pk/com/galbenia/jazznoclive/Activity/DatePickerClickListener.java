/*
 * Opens a SmoothDateRangePickerFragment for VendorSlaDownFragment with yesterday as the latest
 * date that can be picked. The chosen range goes to a DateRangeSetListener built over this
 * listener, which holds the target date view.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.TextView;

import com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment;

import java.util.Calendar;

class DatePickerClickListener implements View.OnClickListener {
    final VendorSlaDownFragment fragment;
    final TextView dateView;
    DatePickerClickListener(VendorSlaDownFragment fragment, TextView dateView) {
        this.fragment = fragment;
        this.dateView = dateView;
    }

    @Override
    public void onClick(View view) {
        SmoothDateRangePickerFragment smoothDateRangePickerFragment = SmoothDateRangePickerFragment.newInstance(new DateRangeSetListener(this));

        Calendar c = Calendar.getInstance();
        // Calendar.add rolls across month and year boundaries. For example, on the first of a
        // month the maximum becomes the last day of the previous month.
        c.add(Calendar.DATE, -1);
        smoothDateRangePickerFragment.setMaxDate(c);
        // The picker is shown through the hosting activity's FragmentManager. getActivity() is
        // null if the fragment is detached.
        smoothDateRangePickerFragment.show(fragment.getActivity().getFragmentManager(), "Datepickerdialog");
    }
}
