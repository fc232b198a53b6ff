/*
 * Sends each click to BusinessActivity.siebelClick. The ButterKnife debouncing base calls doClick
 * only when no other debounced click is pending, so repeated rapid taps run siebelClick a single
 * time.
 */
package pk.com.galbenia.jazznoclive.Activity;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

class BusinessSiebelClickListener extends DebouncingOnClickListener {
    BusinessActivity_ViewBinding binding;
    BusinessActivity activity;
    BusinessSiebelClickListener(BusinessActivity_ViewBinding binding, BusinessActivity activity){
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.siebelClick();
    }
}
