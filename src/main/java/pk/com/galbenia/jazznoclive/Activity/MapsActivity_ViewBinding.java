/*
 * Binds MapsActivity's fields and click handlers to views in the given source. It finds the four
 * fields by id and sets a debounced click listener on each of three clickable views, each listener
 * calling the matching activity method. It keeps those views so that unbind can detach their
 * listeners and clear every reference it set.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pk.com.galbenia.jazznoclive.R;

public class MapsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MapsActivity target;

  private View outageView;

  private View coverageView;

  private View performanceView;

  public MapsActivity_ViewBinding(final MapsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; its value is saved into the matching field before
    // being overwritten.
    View view;
    // findRequiredViewAsType throws when the id is missing or has another type, and the quoted
    // text names the field in the error.
    target.view = Utils.findRequiredViewAsType(source, R.id.activity_maps, "field 'view'", LinearLayout.class);
    target.txtOutage = Utils.findRequiredViewAsType(source, R.id.txtOutage, "field 'txtOutage'", TextView.class);
    target.txtCoverage = Utils.findRequiredViewAsType(source, R.id.txtCov, "field 'txtCoverage'", TextView.class);
    target.txtPerformance = Utils.findRequiredViewAsType(source, R.id.txtPerformance, "field 'txtPerformance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.outage, "method 'ClickOutage'");
    outageView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap starts the outage
    // screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ClickOutage();
      }
    });
    view = Utils.findRequiredView(source, R.id.coverage, "method 'ClickCoverage'");
    coverageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ClickCoverage();
      }
    });
    view = Utils.findRequiredView(source, R.id.performance, "method 'ClickPerformance'");
    performanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ClickPerformance();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is cleared before anything else, so a repeated call fails at the null check
    // instead of clearing twice.
    MapsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.txtOutage = null;
    target.txtCoverage = null;
    target.txtPerformance = null;

    // Removing the listeners stops the views from keeping references to the activity after
    // unbinding.
    outageView.setOnClickListener(null);
    outageView = null;
    coverageView.setOnClickListener(null);
    coverageView = null;
    performanceView.setOnClickListener(null);
    performanceView = null;
  }
}
