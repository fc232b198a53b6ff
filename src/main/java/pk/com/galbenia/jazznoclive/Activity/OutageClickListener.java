/*
 * Forwards a click on a view bound in MapsActivity to the activity's ClickOutage method. The
 * ButterKnife debouncing base ignores repeat clicks until its re-enable callback posted to the
 * view has run.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OutageClickListener extends DebouncingOnClickListener {
    final MapsActivity_ViewBinding binding;
    final MapsActivity activity;
    OutageClickListener(MapsActivity_ViewBinding _ViewBinding, MapsActivity _activity) {
        binding = _ViewBinding;
        activity = _activity;
    }

    @Override
    public void doClick(View v) {
        activity.ClickOutage();
    }
}
