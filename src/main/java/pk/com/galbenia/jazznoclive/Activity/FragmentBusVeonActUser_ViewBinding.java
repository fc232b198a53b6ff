/*
 * Binds FragmentBusVeonActUser's chart, date text and date button from the inflated view, and
 * sends button clicks through UserDateClickListener. unbind clears those fields and the click
 * listener; calling it a second time throws IllegalStateException, because target is already null.
 */
package pk.com.galbenia.jazznoclive.Activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;

import pk.com.galbenia.jazznoclive.R;

public class FragmentBusVeonActUser_ViewBinding implements Unbinder {
    private FragmentBusVeonActUser target;

    private View btDateView;

    public FragmentBusVeonActUser_ViewBinding(final FragmentBusVeonActUser target, View source) {
        this.target = target;

        View view;
        // Each lookup fails if the view is missing or of another type; the description string is
        // used in that error message.
        target.chart_active_user  = Utils.findRequiredViewAsType(source, R.id.chart_active_user, "field 'chart_active_user'", LineChart.class);
        target.txtDate  = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btDate, "field 'btDate' and method 'ClickDate'");
        target.btDate  = Utils.castView(view, R.id.btDate, "field 'btDate'", Button.class);
        // The button view is kept here so unbind can remove its listener after target's fields are
        // cleared.
        btDateView = view;
        view.setOnClickListener(new UserDateClickListener(this, target));
    }

    @Override
    public void unbind() {
        FragmentBusVeonActUser target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind stops at the check above.
        this.target = null;

        target.chart_active_user = null;
        target.txtDate = null;
        target.btDate = null;

        btDateView.setOnClickListener(null);
        btDateView = null;
    }
}
