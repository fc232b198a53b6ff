/*
 * Forwards clicks to NetworkControlActivity.accessClick. The ButterKnife DebouncingOnClickListener
 * base calls doClick only when no earlier debounced click is pending, so rapid repeat taps run
 * accessClick once.
 */
package pk.com.galbenia.jazznoclive.Activity;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

class NetworkControlAccessClickListener extends DebouncingOnClickListener {
    NetworkControlActivity_ViewBinding binding;
    NetworkControlActivity activity;
    NetworkControlAccessClickListener(NetworkControlActivity_ViewBinding binding, NetworkControlActivity activity){
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.accessClick();
    }
}
