/*
 * Switches the coverage layer of CoverageMaps2Activity when a button in the radio group is
 * checked. The 2G or 3G button shows a short toast and then calls the matching load method. Any
 * exception from loading is shown as a toast instead of leaving the callback.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.widget.RadioGroup;
import android.widget.Toast;

import pk.com.galbenia.jazznoclive.R;

class CoverageRadioListener2 implements RadioGroup.OnCheckedChangeListener {
    private CoverageMaps2Activity activity;

    CoverageRadioListener2(CoverageMaps2Activity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // i is the id of the newly checked button; ids other than rb2G and rb3G do nothing.
        switch(i)
        {
            case R.id.rb2G:
                Toast.makeText(activity, "2G", Toast.LENGTH_LONG).show();
                try {
                    activity.loadCoverage2G();
                }
                catch (Exception e)
                {
                    Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.rb3G:
                Toast.makeText(activity, "3G", Toast.LENGTH_LONG).show();
                try {
                    activity.loadCoverage3G();
                }
                catch (Exception e)
                {
                    Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
}
