/*
 * Lets a seek bar choose how many recent hours of success-rate data MFS_SuccRateActivity loads.
 * The label updates on every move, but data reloads only when the thumb is released, using the
 * selected transaction type.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.widget.SeekBar;
import android.widget.Toast;

class HourSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final MFS_SuccRateActivity activity;

    HourSeekBarListener(MFS_SuccRateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress starts at zero, so progress 0 gives 1 and is shown as Current Hour, and
        // progress 2 gives "3 Hour(s)".
        int val = seekBar.getProgress() + 1;
        if (val != 1)
            activity.txtSeekVal.setText(val + " Hour(s)");
        else
            activity.txtSeekVal.setText("Current Hour");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Any exception from reading the spinner or starting the load is shown in a toast instead
        // of being thrown.
        try {
            int val = seekBar.getProgress() + 1;
            String trnType = activity.spTrnType.getSelectedItem().toString();
            activity.loadSuccessRate(val, trnType);
        }catch (Exception e){
            Toast.makeText(activity,e.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }
}
