/*
 * Reacts to a selection change by reading the fragment's RBU spinner and enabling its second
 * spinner.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.AdapterView;

class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final VslaAlarmsTrendFragment fragment;

    SpinnerItemSelectedListener(VslaAlarmsTrendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

        // Reads the choice from the fragment's spinner field rather than from the position
        // argument the callback passes.
        String rbu = fragment.rbuSpinner.getSelectedItem().toString();
        rbu.equals("NWD");
        // the second spinner stays enabled for every selection
        fragment.osvSpinner.setEnabled(true);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parentView) {
    }
}
