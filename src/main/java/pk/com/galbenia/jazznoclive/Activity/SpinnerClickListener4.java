/*
 * Click handler that reads the spinner's current text and asks the report fragment to show that
 * entry.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.Spinner;

class SpinnerClickListener4 implements View.OnClickListener {
    final EvcReportFragment fragment;
    final Spinner spDesignSlaRpt;

    SpinnerClickListener4(EvcReportFragment fragment, Spinner spDesignSlaRpt) {
        this.fragment = fragment;
        this.spDesignSlaRpt = spDesignSlaRpt;
    }

    @Override
    public void onClick(View v) {
        // Uses the selection at click time, not the one present when the listener was created.
        String spName = spDesignSlaRpt.getItemAtPosition(spDesignSlaRpt.getSelectedItemPosition()).toString();

        fragment.showScp(spName);
    }
}
