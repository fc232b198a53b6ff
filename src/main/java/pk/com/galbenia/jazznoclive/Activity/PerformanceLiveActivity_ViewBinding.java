/*
 * Links a PerformanceLiveActivity to its layout. It stores the root LinearLayout in the activity's
 * view field and routes clicks on the core and ran views to Core() and Ran(). Unbind reverses all
 * three links.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pk.com.galbenia.jazznoclive.R;

public class PerformanceLiveActivity_ViewBinding implements Unbinder {
  private PerformanceLiveActivity target;

  private View coreView;

  private View ranView;

  public PerformanceLiveActivity_ViewBinding(final PerformanceLiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks the class, so the view with this id must be a
    // LinearLayout or the lookup throws.
    target.view = Utils.findRequiredViewAsType(source, R.id.activity_performance_live, "field 'view'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.core, "method 'Core'");
    coreView = view;
    // The debouncing listener drops a tap that follows another at once, so Core() starts one
    // activity per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Core();
      }
    });
    view = Utils.findRequiredView(source, R.id.ran, "method 'Ran'");
    ranView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Ran();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets this.target be cleared first while the activity's field can still be
    // reset. A second call throws.
    PerformanceLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;

    coreView.setOnClickListener(null);
    coreView = null;
    ranView.setOnClickListener(null);
    ranView = null;
  }
}
