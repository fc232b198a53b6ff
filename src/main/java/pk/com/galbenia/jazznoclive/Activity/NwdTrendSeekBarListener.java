/*
 * Lets a seek bar choose how many past hours the down-site trend covers. The label follows the
 * thumb while dragging. On release, the activity's start and end times are set and three charts
 * are fetched again.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.widget.SeekBar;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

class NwdTrendSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final NwdDownSiteTrendActivity activity;
    final TextView hoursLabel;

    NwdTrendSeekBarListener(NwdDownSiteTrendActivity activity, TextView hoursLabel) {
        this.activity = activity;
        this.hoursLabel = hoursLabel;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        hoursLabel.setText(String.valueOf(progress) + " Hour(s)");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Calendar cal = Calendar.getInstance();
        // Start and end use the same format; at 1430 with progress 3, the start is 1130.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HHmm");
        cal.setTime(new Date());
        activity.endTime = dateFormat.format(cal.getTime());
        try {
            int progress = seekBar.getProgress();
            if(progress == 0)
                progress = 1;
            cal.add(Calendar.HOUR, -progress);
            activity.startTime = dateFormat.format(cal.getTime());
            // The stored times keep their space, and only the copies sent to fetchTrend get %20 so
            // they can sit in a URL. Any exception in this block is swallowed, so a failed fetch
            // shows no message.
            activity.fetchTrend(activity.chart2g, "2G", activity.startTime.replaceAll(" ", "%20"),
                    activity.endTime.replaceAll(" ", "%20"));
            activity.fetchTrend(activity.chart3g, "3G", activity.startTime.replaceAll(" ", "%20"),
                    activity.endTime.replaceAll(" ", "%20"));
            activity.fetchTrend(activity.chart4g, "LTE", activity.startTime.replaceAll(" ", "%20"),
                    activity.endTime.replaceAll(" ", "%20"));

        } catch (Exception ex) {

        }
    }
}
