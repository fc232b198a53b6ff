/*
 * Apply-filter handler for the planning fragment. It reads the current choice of four spinners and
 * asks the fragment to reload planned data with those values and the fragment's date range.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.Spinner;

class FilterClickListener2 implements View.OnClickListener {
    final NcmPlanFragment parent;

    final Spinner spinnerField;
    final Spinner spinnerOperator;
    final Spinner spinnerPriority;
    final Spinner spinnerRBU;

    FilterClickListener2(NcmPlanFragment parent, Spinner spinnerField, Spinner spinnerOperator, Spinner spinnerPriority, Spinner spinnerRBU) {
        this.parent = parent;
        this.spinnerField = spinnerField;
        this.spinnerOperator = spinnerOperator;
        this.spinnerPriority = spinnerPriority;
        this.spinnerRBU = spinnerRBU;
    }

    @Override
    public void onClick(View v) {
        String fieldValue = this.spinnerField.getItemAtPosition(spinnerField.getSelectedItemPosition()).toString();
        String operatorValue = this.spinnerOperator.getItemAtPosition(spinnerOperator.getSelectedItemPosition()).toString();
        String priorityValue = this.spinnerPriority.getItemAtPosition(spinnerPriority.getSelectedItemPosition()).toString();
        String rbuValue = this.spinnerRBU.getItemAtPosition(spinnerRBU.getSelectedItemPosition()).toString();

        parent.fetchPlannedData(fieldValue, operatorValue, priorityValue, rbuValue, parent.startDate, parent.endDate);
    }
}
