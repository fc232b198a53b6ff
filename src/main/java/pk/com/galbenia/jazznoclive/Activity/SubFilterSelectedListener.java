/*
 * Refills the sub-type spinner whenever a type is chosen: the chosen text picks a fixed list, and
 * a new adapter replaces the old one.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

class SubFilterSelectedListener implements AdapterView.OnItemSelectedListener {
    final NcmPlanFragment filterFragment;
    final Spinner typeSpinner;
    final Spinner subTypeSpinner;

    SubFilterSelectedListener(NcmPlanFragment fragment, Spinner spinner, Spinner spinner2) {
        this.filterFragment = fragment;
        this.typeSpinner = spinner;
        this.subTypeSpinner = spinner2;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Reads the item from typeSpinner at the event's position i, not from adapterView, so the
        // listener must be attached to typeSpinner for the right text to be used.
        String selectedType = this.typeSpinner.getItemAtPosition(i).toString();
        String[] items = new String[0];
        // Matches are exact and case-sensitive; any other type keeps the empty array, so the
        // sub-type spinner ends up with zero items.
        if (selectedType.equals("ECRF")) {
            items = new String[]{"CORE", "FOO", "ACCESS", "BSD"};
        } else if (selectedType.equals("ITECRF")) {
            items = new String[]{"OPERATIONAL", "PLANNING", "BSD"};
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(this.filterFragment.getContext(), android.R.layout.simple_spinner_dropdown_item, items);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // A new adapter resets the sub-type selection to its first item, or to none when the list
        // is empty.
        this.subTypeSpinner.setAdapter(arrayAdapter);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
