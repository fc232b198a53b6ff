package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

class LiveClickListener extends butterknife.a.b_2 {
    final PerformanceActivity_ViewBinding binding;
    final PerformanceActivity target;

    LiveClickListener(PerformanceActivity_ViewBinding performanceActivity_ViewBinding, PerformanceActivity performanceActivity) {
        this.binding = performanceActivity_ViewBinding;
        this.target = performanceActivity;
    }

    @Override
    public void a(View view) {
        // Forwards the bound view's click to the target's live() method.
        this.target.live();
    }
}
