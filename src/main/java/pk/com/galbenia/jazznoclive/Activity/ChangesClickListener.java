/*
 * Debounced click handler for NetworkControlActivity's bound view: each accepted click calls
 * changesClick() on the activity, and DebouncingOnClickListener drops rapid repeat clicks.
 */
package pk.com.galbenia.jazznoclive.Activity;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

class ChangesClickListener extends DebouncingOnClickListener {
    final NetworkControlActivity activity;
    final NetworkControlActivity_ViewBinding binding;

    ChangesClickListener(NetworkControlActivity_ViewBinding networkControlActivity_ViewBinding, NetworkControlActivity taskActivity) {
        this.binding = networkControlActivity_ViewBinding;
        this.activity = taskActivity;
    }

    @Override
    public void doClick(View view) {
        activity.changesClick();
    }
}
