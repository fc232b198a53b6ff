/*
 * Butter Knife debounced click binding that calls CoreCapFragment.GetData() when the bound view is
 * tapped.
 */
package pk.com.galbenia.jazznoclive.Activity;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

class GetDataClickListener extends DebouncingOnClickListener {
    final CoreCapFragment_ViewBinding binding;
    final CoreCapFragment target;

    GetDataClickListener(CoreCapFragment_ViewBinding coreCapFragment_ViewBinding, CoreCapFragment coreCapFragment) {
        this.binding = coreCapFragment_ViewBinding;
        this.target = coreCapFragment;
    }

    @Override
    public void doClick(View view) {
        // Only the target fragment is used; the binding field is held but not read.
        this.target.GetData();
    }
}
