/*
 * Binds the chart, date text and date button views of a FragmentBusVeonTraffic onto its fields
 * through ButterKnife's Utils lookups, and sends clicks on the date button to a
 * DateClickListener2. unbind is meant to run once after the constructor: it clears those fields
 * and removes the click listener.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

import pk.com.galbenia.jazznoclive.R;

public class FragmentBusVeonTraffic_ViewBinding implements Unbinder {
    private FragmentBusVeonTraffic target;

    private View btDateView;

    public FragmentBusVeonTraffic_ViewBinding(final FragmentBusVeonTraffic target, View source) {
        this.target = target;

        View view;
        target.chart_incoming =        Utils.findRequiredViewAsType(source, R.id.chart_incoming, "field 'chart_incoming'", LineChart.class);
        target.chart_outgoing = Utils.findRequiredViewAsType(source, R.id.chart_outgoing, "field 'chart_outgoing'", LineChart.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btDate, "field 'btDate' and method 'ClickDate'");
        target.btDate = Utils.castView(view, R.id.btDate, "field 'btDate'", Button.class);
        // The button view is kept here so unbind can still remove its click listener after the
        // fragment's btDate field has been nulled.
        btDateView = view;
        view.setOnClickListener(new DateClickListener2(this,target));

    }

    @Override
    public void unbind() {
        FragmentBusVeonTraffic target = this.target;
        // Because target is nulled first, a second unbind fails with this exception instead of
        // touching the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chart_incoming = null;
        target.chart_outgoing = null;
        target.txtDate = null;
        target.btDate = null;

        btDateView.setOnClickListener(null);
        btDateView = null;

    }
}
