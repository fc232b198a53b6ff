package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.RadioButton;

class CheckedRadioClickListener extends butterknife.a.b_2 {
    final FragmentBusVeonProcss_ViewBinding binding;
    final FragmentBusVeonProcss target;

    CheckedRadioClickListener(FragmentBusVeonProcss_ViewBinding binding, FragmentBusVeonProcss target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void a(View view) {
        // Forwards each click on the bound view to the target's CheckedRadioButton handler as a
        // RadioButton.
        target.CheckedRadioButton(butterknife.a.c_2.a(view, "doClick", 0, "CheckedRadioButton", 0, RadioButton.class));
    }
}
