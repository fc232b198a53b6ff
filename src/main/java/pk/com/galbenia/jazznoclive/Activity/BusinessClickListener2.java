package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;

/**
 * Binding click callback: every click runs ClickVeon on the activity; the binding field is not
 * read here.
 */
class BusinessClickListener2 extends butterknife.a.b_2 {
    final BusinessActivity_ViewBinding binding;
    final BusinessActivity activity;

    BusinessClickListener2(BusinessActivity_ViewBinding _v, BusinessActivity _a) {
        binding = _v;
        activity = _a;
    }

    @Override
    public void a(View view) {
        activity.ClickVeon();
    }
}
