/*
 * Looks up both charts, the city spinner and the fetch button in the inflated view and stores the
 * first three on CoreSgnpFragment. It gives the button a click listener built with this binding
 * and the fragment; unbind reverses all of it.
 */
package pk.com.galbenia.jazznoclive.Activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;

import pk.com.galbenia.jazznoclive.R;

public class CoreSgnpFragment_ViewBinding implements Unbinder {
    private CoreSgnpFragment target;
    private View getDataView;

    public CoreSgnpFragment_ViewBinding(CoreSgnpFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view is another type; the
        // quoted text names the field in that error.
        target.chart_sgsn_2G = Utils.findRequiredViewAsType(source, R.id.chart_sgsn_1, "field 'chart_sgsn_2G'", LineChart.class);
        target.chart_sgsn_3G = Utils.findRequiredViewAsType(source, R.id.chart_sgsn_2, "field 'chart_sgsn_3G'", LineChart.class);
        target.sp_city = Utils.findRequiredViewAsType(source, R.id.sp_city, "field 'sp_city'", Spinner.class);
        View view = Utils.findRequiredView(source, R.id.btgetData, "method 'GetData'");
        this.getDataView = view;
        view.setOnClickListener(new SgnpFetchClickListener(this, target));
    }

    @Override
    public void unbind() {
        CoreSgnpFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any second unbind hit the exception above.
        this.target = null;
        target.chart_sgsn_2G = null;
        target.chart_sgsn_3G = null;
        target.sp_city = null;
        this.getDataView.setOnClickListener(null);
        this.getDataView = null;
    }
}
