/*
 * Reacts to a change of the checked radio button by showing a toast with the chosen metric and
 * redrawing the fragment's charts for it. The spinner's current entry is read first and passed as
 * the bi argument to every show call. For each metric, the per-bi chart is drawn only when the
 * fragment's biItems is non-empty, and the per-day chart only when dayItems is non-empty. So
 * either chart, both or neither may be redrawn.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import pk.com.galbenia.jazznoclive.R;

class CoverageRadioListener implements RadioGroup.OnCheckedChangeListener {
    final QosVoiceTrend3gFragment fragment;
    final Spinner spinner;

    CoverageRadioListener(QosVoiceTrend3gFragment fragment, Spinner spinner) {
        this.fragment = fragment;
        this.spinner = spinner;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Read before the switch so all five cases use the same selection. This line sits outside
        // the try block below.
        String bi = this.spinner.getItemAtPosition(this.spinner.getSelectedItemPosition()).toString();
        try {
            // A checkedId that matches none of the five cases does nothing beyond the spinner read
            // above.
            switch (checkedId) {
                case R.id.rbCSBlock:
                    // The literal 1 is the value of Toast.LENGTH_LONG, so the label stays up for
                    // the long duration.
                    Toast.makeText(this.fragment.getContext(), "CS Blocking", 1).show();
                    // Checked separately from dayItems: if biItems holds 3 rows and dayItems is
                    // empty, only showBiCsBlock runs before the return.
                    if (this.fragment.biItems.size() > 0) {
                        this.fragment.showBiCsBlock(bi);
                    }
                    if (this.fragment.dayItems.size() > 0) {
                        this.fragment.showDayCsBlock(bi);
                        return;
                    }
                    return;
                case R.id.rbCSSR:
                    Toast.makeText(this.fragment.getContext(), "CSSR", 1).show();
                    if (this.fragment.biItems.size() > 0) {
                        this.fragment.showBiCssr(bi);
                    }
                    if (this.fragment.dayItems.size() > 0) {
                        this.fragment.showDayCssr(bi);
                        return;
                    }
                    return;
                case R.id.rbCellAvail:
                    Toast.makeText(this.fragment.getContext(), "Call Avail.", 1).show();
                    if (this.fragment.biItems.size() > 0) {
                        this.fragment.showBiCellAvail(bi);
                    }
                    if (this.fragment.dayItems.size() > 0) {
                        this.fragment.showDayCellAvail(bi);
                        return;
                    }
                    return;
                case R.id.rbRAB:
                    Toast.makeText(this.fragment.getContext(), "RAB Call", 1).show();
                    if (this.fragment.biItems.size() > 0) {
                        this.fragment.showBiRab(bi);
                    }
                    if (this.fragment.dayItems.size() > 0) {
                        this.fragment.showDayRab(bi);
                        return;
                    }
                    return;
                case R.id.rbDCR:
                    Toast.makeText(this.fragment.getContext(), "DCR", 1).show();
                    if (this.fragment.biItems.size() > 0) {
                        this.fragment.showBiDcr(bi);
                    }
                    if (this.fragment.dayItems.size() > 0) {
                        this.fragment.showDayDcr(bi);
                        return;
                    }
                    return;
            }
        } catch (Exception e) {
        }
    }
}
