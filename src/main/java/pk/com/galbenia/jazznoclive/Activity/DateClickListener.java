/*
 * Debounced click binding that calls the fragment's ClickDate on each accepted tap. Taps within
 * the debounce window after a handled one are ignored.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DateClickListener extends DebouncingOnClickListener {
    final FragmentBusVeonSucess_ViewBinding binding;
    final FragmentBusVeonSucess target;

    DateClickListener(FragmentBusVeonSucess_ViewBinding fragmentBusVeonSucess_ViewBinding, FragmentBusVeonSucess fragmentBusVeonSucess) {
        this.binding = fragmentBusVeonSucess_ViewBinding;
        this.target = fragmentBusVeonSucess;
    }

    @Override
    public void doClick(View p0) {
        this.target.ClickDate();
    }
}
