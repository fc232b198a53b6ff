/*
 * Each time an item is selected in the source spinner, gives NcmPlanFragment's type spinner a new
 * adapter offering ECRF and ITECRF.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

class ReportTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    final Spinner sourceSpinner;
    final Spinner typeSpinner;
    final NcmPlanFragment fragment;

    ReportTypeSelectedListener(NcmPlanFragment fragment, Spinner sourceSpinner, Spinner typeSpinner) {
        this.fragment = fragment;
        this.sourceSpinner = sourceSpinner;
        this.typeSpinner = typeSpinner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        String val = sourceSpinner.getItemAtPosition(i).toString();

        String[] types = new String[]{"ECRF", "ITECRF"};
        // A new adapter replaces the old one on every selection, so the type spinner goes back to
        // its first item, ECRF.
        ArrayAdapter<String> adapter =
                new ArrayAdapter<String>(
                        fragment.getContext(), android.R.layout.simple_spinner_dropdown_item, types);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(adapter);

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
