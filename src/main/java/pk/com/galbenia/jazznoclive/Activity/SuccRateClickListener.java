/*
 * Debounced click handler that forwards a click to MFSActivity.succrateClick, keeping the binding
 * and activity it was built with.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SuccRateClickListener extends DebouncingOnClickListener {
  final MFSActivity_ViewBinding binding;

  final MFSActivity activity;

  SuccRateClickListener(MFSActivity_ViewBinding binding, MFSActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.succrateClick();
  }
}
