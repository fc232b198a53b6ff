/*
 * Switches the QoS trend charts when a radio button in the KPI group is checked. It reads the
 * spinner's selected text and shows a toast naming the KPI. It then redraws the bi and day views
 * for that KPI, each only when its data list has rows.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import pk.com.galbenia.jazznoclive.R;

class RatTypeCheckedListener
        implements RadioGroup.OnCheckedChangeListener {
    RatTypeCheckedListener(final QosTrendFragment fragment, final Spinner spinner) {
        this.fragment = fragment;
        this.spinner = spinner;
    }

    @Override
    public void onCheckedChanged(final RadioGroup group, final int checkedId) {
        // The text is read once before the switch and passed to every show method.
        String text = spinner.getItemAtPosition(spinner.getSelectedItemPosition()).toString();

        try {

            // biItems and dayItems are checked separately, so one view can be drawn while the
            // other list is still empty; an id that matches no case does nothing.
            switch (checkedId) {
                // For example, with rows in biItems but none in dayItems, only showBiCssr runs.
                case R.id.rbCSSR: {
                    Toast.makeText(fragment.getContext(), "CSSR", Toast.LENGTH_LONG).show();

                    if (fragment.biItems.size() > 0) {
                        fragment.showBiCssr(text);
                    }
                    if (fragment.dayItems.size() > 0) {
                        fragment.showDayCssr(text);
                    }
                }
                break;
                // DCR redraws through showBiDcr and showDayDcr, under the same row checks.
                case R.id.rbDCR: {
                    Toast.makeText(fragment.getContext(), "DCR", Toast.LENGTH_LONG).show();

                    if (fragment.biItems.size() > 0) {
                        fragment.showBiDcr(text);
                    }
                    if (fragment.dayItems.size() > 0) {
                        fragment.showDayDcr(text);
                    }
                }
                break;
                // The PS blocking button maps to the PsBlock show methods.
                case R.id.rbPSSBlock: {
                    Toast.makeText(fragment.getContext(), "PS Blocking", Toast.LENGTH_LONG).show();

                    if (fragment.biItems.size() > 0) {
                        fragment.showBiPsBlock(text);
                    }
                    if (fragment.dayItems.size() > 0) {
                        fragment.showDayPsBlock(text);
                    }
                }
                break;
                // The rbCellAvail button drives the CellAvail show methods.
                case R.id.rbCellAvail: {
                    Toast.makeText(fragment.getContext(), "Call Avail.", Toast.LENGTH_LONG).show();

                    if (fragment.biItems.size() > 0) {
                        fragment.showBiCellAvail(text);
                    }
                    if (fragment.dayItems.size() > 0) {
                        fragment.showDayCellAvail(text);
                    }
                }
                break;
                // The RAB button drives the Rab show methods.
                case R.id.rbRAB: {
                    Toast.makeText(fragment.getContext(), "RAB PS", Toast.LENGTH_LONG).show();

                    if (fragment.biItems.size() > 0) {
                        fragment.showBiRab(text);
                    }
                    if (fragment.dayItems.size() > 0) {
                        fragment.showDayRab(text);
                    }
                }
                break;
            }
        } catch (Exception ex) {
        }
    }

    final  QosTrendFragment fragment;
    final  Spinner spinner;
}
