package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.RadioButton;

import butterknife.a.b_2;
import butterknife.a.c_2;

/**
 * Binding listener that sends each click on the bound view to procss.CheckedRadioButton, passing
 * RadioButton.class with it.
 */
class  ProcssRadioClickListener extends b_2 {
    final FragmentBusVeonProcss_ViewBinding binding;
    final  FragmentBusVeonProcss procss;

     ProcssRadioClickListener(FragmentBusVeonProcss_ViewBinding binding, FragmentBusVeonProcss procss) {
        this.binding = binding;
        this.procss = procss;
    }

    @Override
    public void a( View view) {
        this.procss.CheckedRadioButton(c_2.a(view, "doClick", 0, "CheckedRadioButton", 0, RadioButton.class));
    }
}
