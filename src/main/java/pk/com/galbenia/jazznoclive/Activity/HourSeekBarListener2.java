/*
 * Drives an hour-range seek bar in the transaction summary activity. While the bar moves, it only
 * updates the label text. When the user lets go, it asks the activity to load the summary for the
 * chosen number of hours.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.widget.SeekBar;

class HourSeekBarListener2
        implements SeekBar.OnSeekBarChangeListener {
    HourSeekBarListener2(final MFS_TrnSumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean seek) {
        String data;
        // Progress starts at zero, so progress 0 means 1 hour and reads "Current Hour", while
        // progress 2 shows "3 Hour(s)".
        int selectedHour = seekBar.getProgress() + 1;
        if (selectedHour != 1) {
            data = selectedHour + " Hour(s)";
            activity.txtSeekVal.setText(data);
        } else {
            data = "Current Hour";
            activity.txtSeekVal.setText(data);
        }
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
        try {
            // The same +1 offset is used as for the label, so the loaded hour count matches what
            // was displayed.
            int selectedHour = seekBar.getProgress() + 1;
            activity.loadSummary(selectedHour);
        } catch (Exception ex) {

        }
    }

    final  MFS_TrnSumActivity activity;
}
