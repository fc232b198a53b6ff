/*
 * Spinner selection binding that passes only the selected position to the fragment's
 * onItemSelected, dropping the view and row id.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.view.View;
import android.widget.AdapterView;

class CoreCtxItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final CoreCtxFragment_ViewBinding binding;
    final CoreCtxFragment target;

    CoreCtxItemSelectedListener(CoreCtxFragment_ViewBinding coreCtxFragment_ViewBinding, CoreCtxFragment coreCtxFragment) {
        this.binding = coreCtxFragment_ViewBinding;
        this.target = coreCtxFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
        this.target.onItemSelected(i);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
