/*
 * Forwards a click to PerformanceActivity.dailyweekly. As a DebouncingOnClickListener, it drops
 * rapid repeat clicks before they reach doClick.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DailyWeeklyClickListener  extends DebouncingOnClickListener {
    final PerformanceActivity_ViewBinding binding;
    final PerformanceActivity activity;
    DailyWeeklyClickListener(PerformanceActivity_ViewBinding binding, PerformanceActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.dailyweekly();
    }

}
