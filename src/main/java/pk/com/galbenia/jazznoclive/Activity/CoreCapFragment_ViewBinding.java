/*
 * Looks up both charts, the spinner and the fetch button in the inflated view and stores the first
 * three on CoreCapFragment. It gives the button a click listener built with this binding and the
 * fragment; unbind reverses all of it.
 */
package pk.com.galbenia.jazznoclive.Activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;

import pk.com.galbenia.jazznoclive.R;

public class CoreCapFragment_ViewBinding implements Unbinder {
    private CoreCapFragment target;
    private View getDataView;

    public CoreCapFragment_ViewBinding(CoreCapFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view is another type; the
        // quoted text names the field in that error.
        target.chart_cap_succ = Utils.findRequiredViewAsType(source, R.id.chart_cap_1, "field 'chart_cap_succ'", LineChart.class);
        target.chart_cap_abt_msg = Utils.findRequiredViewAsType(source, R.id.chart_cap_2, "field 'chart_cap_abt_msg'", LineChart.class);
        target.sp_mss = Utils.findRequiredViewAsType(source, R.id.sp_mss, "field 'sp_mss'", Spinner.class);
        View view = Utils.findRequiredView(source, R.id.btgetData, "method 'GetData'");
        this.getDataView = view;
        view.setOnClickListener(new GetDataClickListener(this, target));
    }

    @Override
    public void unbind() {
        CoreCapFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any second unbind hit the exception above.
        this.target = null;
        target.chart_cap_succ = null;
        target.chart_cap_abt_msg = null;
        target.sp_mss = null;
        this.getDataView.setOnClickListener(null);
        this.getDataView = null;
    }
}
