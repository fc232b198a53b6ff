/*
 * ButterKnife debounced click handler that passes a tap on its bound view to
 * MFSActivity.trnsumClick. The base class drops repeat taps that arrive before its debounce
 * resets.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrnsumClickListener extends DebouncingOnClickListener {
    final MFSActivity target;
    final MFSActivity_ViewBinding binding;

    TrnsumClickListener(MFSActivity_ViewBinding binding, MFSActivity mFSActivity) {
        this.binding = binding;
        this.target = mFSActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.trnsumClick();
    }
}
