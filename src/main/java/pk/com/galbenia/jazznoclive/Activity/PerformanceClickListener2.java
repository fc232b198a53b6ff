/*
 * Debounced click handler that forwards a click to MapsActivity.ClickPerformance, the same call
 * made by the listener MapsActivity_ViewBinding creates inline.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PerformanceClickListener2 extends DebouncingOnClickListener {
  final MapsActivity_ViewBinding binding;

  final MapsActivity activity;

  PerformanceClickListener2(MapsActivity_ViewBinding binding, MapsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.ClickPerformance();
  }
}
