/*
 * ButterKnife-style click binding that forwards a tap to the target activity's Core method. The
 * debouncing base class drops repeat taps that arrive within its debounce window.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoreButtonClickListener extends DebouncingOnClickListener {
    final PerformanceLiveActivity_ViewBinding binding;
    final PerformanceLiveActivity target;

    CoreButtonClickListener(PerformanceLiveActivity_ViewBinding performanceLiveActivity_ViewBinding, PerformanceLiveActivity performanceLiveActivity) {
        this.binding = performanceLiveActivity_ViewBinding;
        this.target = performanceLiveActivity;
    }

    @Override
    public void doClick(View p0) {
        this.target.Core();
    }
}
