/*
 * Click handler created by the PerformanceLiveActivity binding that calls the activity's Ran
 * method. Because it extends DebouncingOnClickListener, clicks that arrive in quick succession
 * before its reset runs are dropped.
 */
package pk.com.galbenia.jazznoclive.Activity;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

class PerformanceClickListener extends DebouncingOnClickListener {
    final PerformanceLiveActivity_ViewBinding binding;
    final PerformanceLiveActivity activity;

    PerformanceClickListener(PerformanceLiveActivity_ViewBinding binding, PerformanceLiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.Ran();
    }
}
