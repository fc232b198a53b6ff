/*
 * Binds MFS_SuccRateActivity's view fields to their layout ids and routes spinner selections to
 * OnItemSelected. The constructor requires every view to exist and casts each to its field type.
 * unbind clears the fields and the spinner listener exactly once.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

import pk.com.galbenia.jazznoclive.R;

public class MFS_SuccRateActivity_ViewBinding implements Unbinder {
  private MFS_SuccRateActivity target;

  private View spinnerView;

  public MFS_SuccRateActivity_ViewBinding(final MFS_SuccRateActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.chart_trend = Utils.findRequiredViewAsType(source, R.id.chart_trend, "field 'chart_trend'", LineChart.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The spinner view is kept so unbind can detach the selection listener later.
    view = Utils.findRequiredView(source, R.id.spTrnType, "field 'spTrnType' and method 'OnItemSelected'");
    target.spTrnType = Utils.castView(view, R.id.spTrnType, "field 'spTrnType'", Spinner.class);
    spinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Passes the spinner and the selected position; OnItemSelected reads the selection from
        // spTrnType itself.
        target.OnItemSelected((Spinner) p0, p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    target.txtSeekVal = Utils.findRequiredViewAsType(source, R.id.txtSeekVal, "field 'txtSeekVal'", TextView.class);
  }

  @Override
  public void unbind() {
    MFS_SuccRateActivity target = this.target;
    // target is the bound flag; it is cleared first so a second call throws rather than repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.chart_trend = null;
    target.recyclerView = null;
    target.spTrnType = null;
    target.seekBar = null;
    target.txtSeekVal = null;

    ((AdapterView<?>) spinnerView).setOnItemSelectedListener(null);
    spinnerView = null;
  }
}
