/*
 * Links a PerformanceActivity's layout to its code. Clicks on the dailyweekly and live views call
 * the methods of the same names, and unbind removes both links.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pk.com.galbenia.jazznoclive.R;

public class PerformanceActivity_ViewBinding implements Unbinder {
  private PerformanceActivity target;

  private View dailyweeklyView;

  private View liveView;

  public PerformanceActivity_ViewBinding(final PerformanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the method, if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.dailyweekly, "method 'dailyweekly'");
    dailyweeklyView = view;
    // DebouncingOnClickListener ignores a second tap that comes right after the first, so a quick
    // double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dailyweekly();
      }
    });
    view = Utils.findRequiredView(source, R.id.live, "method 'live'");
    liveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.live();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws. After clearing target, both listeners are removed so the views stop
    // holding the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    dailyweeklyView.setOnClickListener(null);
    dailyweeklyView = null;
    liveView.setOnClickListener(null);
    liveView = null;
  }
}
