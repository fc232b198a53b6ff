/*
 * Finds the chart, both spinners and the fetch button, and stores the chart and spinners on
 * CoreCtxFragment. It attaches an item-selected listener to sp_mss and a click listener to the
 * button, each built with this binding and the fragment; unbind detaches both.
 */
package pk.com.galbenia.jazznoclive.Activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;

import pk.com.galbenia.jazznoclive.R;

public class CoreCtxFragment_ViewBinding implements Unbinder {
    private CoreCtxFragment target;
    private View spMssView;
    private View getDataView;

    public CoreCtxFragment_ViewBinding(final CoreCtxFragment target, View source) {
        this.target = target;
        // Each lookup throws if its id is missing or the view has another type.
        target.chart_ctx_succ = Utils.findRequiredViewAsType(source, R.id.chart_ctx, "field 'chart_ctx_succ'", LineChart.class);
        target.sp_ctx = Utils.findRequiredViewAsType(source, R.id.sp_ctx, "field 'sp_ctx'", Spinner.class);
        // sp_mss is looked up once as a plain View and then cast, because the same view is both a
        // field and the source of item selections; it is kept in spMssView for unbind.
        View view = Utils.findRequiredView(source, R.id.sp_mss, "field 'sp_mss' and method 'onItemSelected'");
        target.sp_mss = Utils.castView(view, R.id.sp_mss, "field 'sp_mss'", Spinner.class);
        this.spMssView = view;
        ((AdapterView) view).setOnItemSelectedListener(new CoreCtxItemSelectedListener(this, target));
        view = Utils.findRequiredView(source, R.id.btgetData, "method 'GetData'");
        this.getDataView = view;
        view.setOnClickListener(new CoreCtxGetDataClickListener(this, target));
    }

    @Override
    public void unbind() {
        CoreCtxFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any second unbind hit the exception above.
        this.target = null;
        target.chart_ctx_succ = null;
        target.sp_ctx = null;
        target.sp_mss = null;
        ((AdapterView) this.spMssView).setOnItemSelectedListener(null);
        this.spMssView = null;
        this.getDataView.setOnClickListener(null);
        this.getDataView = null;
    }
}
