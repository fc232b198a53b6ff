/*
 * Binds five views of an MFS_TrnSumActivity layout to the activity's fields and releases them
 * again. The constructor looks up each view in the source view by resource id and casts it to its
 * field type; ButterKnife's findRequiredViewAsType throws if a view is missing or has the wrong
 * type. unbind clears those fields and drops the held target.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

import pk.com.galbenia.jazznoclive.R;

public class MFS_TrnSumActivity_ViewBinding implements Unbinder {
  private MFS_TrnSumActivity target;

  public MFS_TrnSumActivity_ViewBinding(MFS_TrnSumActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.chart_trend = Utils.findRequiredViewAsType(source, R.id.chart_trend, "field 'chart_trend'", LineChart.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    target.txtSeekVal = Utils.findRequiredViewAsType(source, R.id.txtSeekVal, "field 'txtSeekVal'", TextView.class);
  }

  @Override
  public void unbind() {
    MFS_TrnSumActivity target = this.target;
    // A second unbind finds the target already null and throws, so each binding may be unbound
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.chart_trend = null;
    target.recyclerView = null;
    target.seekBar = null;
    target.txtSeekVal = null;
  }
}
