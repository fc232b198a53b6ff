/*
 * Connects FragmentBusVeonDownload to its inflated layout. The constructor looks up each required
 * view by id, stores it in the fragment's field and sends btDate clicks to a
 * DownloadDateClickListener, and unbind undoes all of it.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

import pk.com.galbenia.jazznoclive.R;

public class FragmentBusVeonDownload_ViewBinding implements Unbinder {
  private FragmentBusVeonDownload target;

  private View btDateView;

  public FragmentBusVeonDownload_ViewBinding(final FragmentBusVeonDownload target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.chart_signup = Utils.findRequiredViewAsType(source, R.id.chart_signup, "field 'chart_signup'", LineChart.class);
    target.chart_outgoing = Utils.findRequiredViewAsType(source, R.id.chart_outgoing, "field 'chart_outgoing'", LineChart.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btDate, "field 'btDate' and method 'ClickDate'");
    target.btDate = Utils.castView(view, R.id.btDate, "field 'btDate'", Button.class);
    // The button is also kept here so unbind can still remove its click listener after the
    // fragment's btDate is cleared.
    btDateView = view;
    view.setOnClickListener(new DownloadDateClickListener(this, target));
  }

  @Override
  public void unbind() {
    FragmentBusVeonDownload target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart_signup = null;
    target.chart_outgoing = null;
    target.txtDate = null;
    target.btDate = null;

    btDateView.setOnClickListener(null);
    btDateView = null;
  }
}
