/*
 * Item-selection handler for an SdTrendFragment spinner. Whatever item is picked, it enables the
 * fragment's osvSpinner, and clearing the selection does nothing. It reads rbuSpinner's selected
 * item, so that spinner must have one.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.AdapterView;

class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    final SdTrendFragment fragment;

    SpinnerSelectionListener(SdTrendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        this.fragment.rbuSpinner.getSelectedItem().toString().equals("NWD");
        this.fragment.osvSpinner.setEnabled(true);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
