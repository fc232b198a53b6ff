/*
 * Keeps the fuel charts month spinner in step with the year spinner. On each selection it asks the
 * owner for that year's month list and installs the list as a new adapter on monthSpinner.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import java.util.ArrayList;

class SpinnerSelectionListener3 implements android.widget.AdapterView.OnItemSelectedListener {
    final FuelChartsFragment owner;

    SpinnerSelectionListener3(FuelChartsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        try {
            // The year comes from owner.yearSpinner, not from parent or pos, and the cast assumes
            // the spinner holds String items.
            String yr = (String) owner.yearSpinner.getSelectedItem();
            ArrayList<String> list = owner.buildMonthList(yr);
            ArrayAdapter adapter = new ArrayAdapter<String>(owner.getContext(),
                    android.R.layout.simple_spinner_dropdown_item, list);

            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // Replacing the adapter resets the month choice to the first entry of the new list.
            owner.monthSpinner.setAdapter(adapter);
        }
        catch (Exception ex) {
            Toast.makeText(owner.getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
