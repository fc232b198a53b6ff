package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

/**
 * Forwards the bound click to PerformanceLiveActivity.Ran.
 */
class PerformanceClickListener extends butterknife.a.b_2 {
    final PerformanceLiveActivity_ViewBinding binding;
    final PerformanceLiveActivity activity;

    PerformanceClickListener(PerformanceLiveActivity_ViewBinding binding, PerformanceLiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.Ran();
    }
}
