package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

class NetworkErrorListener implements b.a.a.s.a_2 {
    final  MFS_SuccRateActivity activity;
    final ProgressDialog dialog;

    NetworkErrorListener(MFS_SuccRateActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * The user sees only "Network Error"; the error's message goes to b.a.a.y.a under the tag
     * "ContentValues". The dialog is dismissed on every error.
     */
    @Override
    public void onErrorResponse(b.a.a.x error) {
        b.a.a.y.a("ContentValues", "Error: " + error.getMessage());
        Toast.makeText(activity, "Network Error", Toast.LENGTH_LONG).show();
        dialog.dismiss();
    }
}
