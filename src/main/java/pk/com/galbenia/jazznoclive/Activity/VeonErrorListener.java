package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

// Error Listener to handle volley error
class VeonErrorListener implements b.a.a.s.a_2 {
    final FragmentBusVeonSucess fragment;

    final ProgressDialog dialog;

    VeonErrorListener(FragmentBusVeonSucess fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(b.a.a.x error) {
        b.a.a.y.a("ContentValues", "Error: " + error.getMessage());
        Toast.makeText(fragment.context, "Network Error", Toast.LENGTH_LONG).show();
        dialog.dismiss();
    }
}
