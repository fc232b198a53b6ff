/*
 * Forwards a click on the bound FragmentBusVeonTraffic view to its ClickDate method. The
 * ButterKnife debouncing base ignores repeat clicks until its re-enable callback, posted to the
 * view, has run.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DateClickListener2 extends DebouncingOnClickListener {
    final FragmentBusVeonTraffic_ViewBinding binding;
    final FragmentBusVeonTraffic traffic;
    DateClickListener2(FragmentBusVeonTraffic_ViewBinding _ViewBinding, FragmentBusVeonTraffic _traffic) {
        binding = _ViewBinding;
        traffic = _traffic;
    }

    @Override
    public void doClick(View v) {
        traffic.ClickDate();
    }
}
