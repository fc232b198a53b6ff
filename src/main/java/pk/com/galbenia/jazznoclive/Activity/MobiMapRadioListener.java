/*
 * Reacts to the site-filter radio group of MobiMapActivity by requesting site data around the
 * user's current position. The status filter passed ("All", "SiteDown" or "Environmental") depends
 * on the checked button, together with the activity's current filterType. Both position and
 * filterType are read from the activity on each change, not copied here.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.widget.RadioGroup;
import android.widget.Toast;

import pk.com.galbenia.jazznoclive.R;

class MobiMapRadioListener implements RadioGroup.OnCheckedChangeListener {

    private MobiMapActivity activity;

    MobiMapRadioListener(MobiMapActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // With no known position no request is sent, but the newly checked button stays checked,
        // so the user must pick again once location is available.
        if(activity.currentLatLng==null) {
            Toast.makeText(activity.getApplication(), "Please allow location permission", Toast.LENGTH_LONG).show();
            return;
        }

        // Ids other than the three buttons fall through with no request.
        switch(i)
        {
            case R.id.rbHealty:
                Toast.makeText(activity, "Available", Toast.LENGTH_LONG).show();
                activity.requestSiteData(this.activity.currentLatLng,"All", this.activity.filterType);
                break;

            case R.id.rbDown:
                Toast.makeText(activity, "Down Sites", Toast.LENGTH_LONG).show();
                activity.requestSiteData(this.activity.currentLatLng,"SiteDown", this.activity.filterType);
                break;

            case R.id.rbEnv:
                Toast.makeText(activity, "Environmental", Toast.LENGTH_LONG).show();
                activity.requestSiteData(this.activity.currentLatLng,"Environmental", this.activity.filterType);
                break;
        }
    }
}
