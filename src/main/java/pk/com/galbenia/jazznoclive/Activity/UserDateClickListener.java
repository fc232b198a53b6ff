/*
 * ButterKnife debounced click handler that forwards a date tap to
 * FragmentBusVeonActUser.ClickDate. The debounce base class drops rapid repeat clicks, and the
 * binding reference is stored but not used here.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserDateClickListener extends DebouncingOnClickListener {

    final FragmentBusVeonActUser user;
    final FragmentBusVeonActUser_ViewBinding binding;

    UserDateClickListener(FragmentBusVeonActUser_ViewBinding binding, FragmentBusVeonActUser user) {
        this.binding = binding;
        this.user = user;
    }

    @Override
    public void doClick(View view) {
        this.user.ClickDate();
    }
}
