/*
 * ButterKnife debounced click handler that passes a tap on its bound view to
 * MapsActivity.ClickCoverage. The base class drops repeat taps that arrive before its debounce
 * resets.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoverageClickListener extends DebouncingOnClickListener {
    final MapsActivity target;
    final MapsActivity_ViewBinding binding;

    CoverageClickListener(MapsActivity_ViewBinding binding, MapsActivity mapsActivity) {
        this.binding = binding;
        this.target = mapsActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.ClickCoverage();
    }
}
