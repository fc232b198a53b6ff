/*
 * Connects FragmentBusVeonSucess to its layout. The constructor fills chart_active_user, txtDate
 * and btDate, each of which must exist with the named type, and sends btDate clicks to a
 * DateClickListener; unbind clears the fields and that listener.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;

import pk.com.galbenia.jazznoclive.R;

public class FragmentBusVeonSucess_ViewBinding implements Unbinder {
  private FragmentBusVeonSucess target;

  private View btDateView;

  public FragmentBusVeonSucess_ViewBinding(final FragmentBusVeonSucess target, View source) {
    this.target = target;

    View view;
    target.chart_active_user = Utils.findRequiredViewAsType(source, R.id.chart_active_user, "field 'chart_active_user'", CombinedChart.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btDate, "field 'btDate' and method 'ClickDate'");
    target.btDate = Utils.castView(view, R.id.btDate, "field 'btDate'", Button.class);
    // Kept here so unbind can detach the listener after the fragment's btDate has been cleared.
    btDateView = view;
    view.setOnClickListener(new DateClickListener(this, target));
  }

  @Override
  public void unbind() {
    FragmentBusVeonSucess target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart_active_user = null;
    target.txtDate = null;
    target.btDate = null;

    btDateView.setOnClickListener(null);
    btDateView = null;
  }
}
