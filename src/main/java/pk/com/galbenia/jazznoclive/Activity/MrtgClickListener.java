/*
 * Click handler that reads the selected device and component from the MRTG activity's two
 * spinners. When both are non-empty, it clears the chart and asks the activity to load traffic for
 * that pair.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.Spinner;

class MrtgClickListener implements android.view.View.OnClickListener {
    final MRTGActivity activity;


    MrtgClickListener(final MRTGActivity activity) {
        this.activity = activity;


    }

    @Override
    public void onClick(View v) {
        // Both spinners are read at click time, so the current selections are used rather than
        // values fixed when the listener was built.
        final Spinner deviceSpinner = activity.deviceSpinner;
        final String device = deviceSpinner.getItemAtPosition(deviceSpinner.getSelectedItemPosition()).toString();
        final Spinner componentSpinner = activity.compSpinner;
        final String component = componentSpinner.getItemAtPosition(componentSpinner.getSelectedItemPosition()).toString();
        if (!device.equals("") && !component.equals(""))
        {
            // The chart is cleared before the load so old traffic is not shown while the new data
            // arrives.
            activity.chart.clear();
            activity.loadTraffic(device, component);
        }
    }
}
