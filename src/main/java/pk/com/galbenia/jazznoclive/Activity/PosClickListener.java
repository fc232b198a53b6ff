package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

/**
 * Forwards a bound view's click to posClick on the activity. The binding is only stored.
 */
class PosClickListener extends butterknife.a.b_2 {
    final BusinessActivity_ViewBinding binding;
    final BusinessActivity activity;

    PosClickListener(BusinessActivity_ViewBinding businessActivity_ViewBinding, BusinessActivity taskActivity) {
        this.binding = businessActivity_ViewBinding;
        this.activity = taskActivity;
    }

    @Override
    public void a(View view) {
        activity.posClick();
    }
}
