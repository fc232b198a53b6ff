/*
 * Debounced click handler for BusinessActivity's bound view: each accepted click calls posClick()
 * on the activity, and DebouncingOnClickListener drops rapid repeat clicks.
 */
package pk.com.galbenia.jazznoclive.Activity;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

class PosClickListener extends DebouncingOnClickListener {
    final BusinessActivity_ViewBinding binding;
    final BusinessActivity activity;

    PosClickListener(BusinessActivity_ViewBinding businessActivity_ViewBinding, BusinessActivity taskActivity) {
        this.binding = businessActivity_ViewBinding;
        this.activity = taskActivity;
    }

    @Override
    public void doClick(View view) {
        activity.posClick();
    }
}
