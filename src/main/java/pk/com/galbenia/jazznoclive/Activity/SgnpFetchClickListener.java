/*
 * Click handler that makes its CoreSgnpFragment fetch data through GetData when the bound view is
 * tapped.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SgnpFetchClickListener extends DebouncingOnClickListener {
    final CoreSgnpFragment_ViewBinding binding;
    final CoreSgnpFragment fragment;

    SgnpFetchClickListener(CoreSgnpFragment_ViewBinding binding, CoreSgnpFragment target) {
        super();
        this.binding = binding;
        this.fragment = target;
    }

    /**
     * The debouncing base class drops a tap that comes right after another, so a quick double tap
     * triggers one fetch.
     */
    @Override
    public void doClick(View Fragment) {
        fragment.GetData();
    }
}
