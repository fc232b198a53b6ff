/*
 * A Butter Knife debounced click handler that forwards a click on its bound view to the activity's
 * ClickVeon method and drops rapid repeat clicks.
 */
package pk.com.galbenia.jazznoclive.Activity;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

class BusinessClickListener2 extends DebouncingOnClickListener {
    final BusinessActivity_ViewBinding binding;
    final BusinessActivity activity;

    BusinessClickListener2(BusinessActivity_ViewBinding _v, BusinessActivity _a) {
        binding = _v;
        activity = _a;
    }

    @Override
    public void doClick(View view) {
        activity.ClickVeon();
    }
}
