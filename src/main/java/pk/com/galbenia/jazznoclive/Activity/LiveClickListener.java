/*
 * Calls PerformanceActivity.live() on click. As a ButterKnife DebouncingOnClickListener, it
 * ignores further clicks until the re-enable posted after a click runs on the main thread.
 */
package pk.com.galbenia.jazznoclive.Activity;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

class LiveClickListener extends DebouncingOnClickListener {
    final PerformanceActivity_ViewBinding binding;
    final PerformanceActivity target;

    LiveClickListener(PerformanceActivity_ViewBinding performanceActivity_ViewBinding, PerformanceActivity performanceActivity) {
        this.binding = performanceActivity_ViewBinding;
        this.target = performanceActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.live();
    }
}
