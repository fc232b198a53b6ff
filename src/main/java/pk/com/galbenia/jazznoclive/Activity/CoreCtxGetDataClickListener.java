/*
 * Debounced click binding that calls the fragment's GetData on a tap, so a rapid double tap does
 * not call it twice in a row.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoreCtxGetDataClickListener extends DebouncingOnClickListener {
    final CoreCtxFragment_ViewBinding binding;
    final CoreCtxFragment target;

    CoreCtxGetDataClickListener(CoreCtxFragment_ViewBinding coreCtxFragment_ViewBinding, CoreCtxFragment coreCtxFragment) {
        this.binding = coreCtxFragment_ViewBinding;
        this.target = coreCtxFragment;
    }

    @Override
    public void doClick(View p0) {
        this.target.GetData();
    }
}
