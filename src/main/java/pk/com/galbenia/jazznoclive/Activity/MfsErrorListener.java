package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

/**
 * Reports every failure as a network error, whatever its status, and then closes the progress
 * dialog.
 */
class MfsErrorListener implements b.a.a.s.a_2 {
    final MFS_SuccRateActivity activity;
    final ProgressDialog progressDialog;

    MfsErrorListener(MFS_SuccRateActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(b.a.a.x error) {
        b.a.a.y.a("ContentValues", "Error: " + error.getMessage());
        Toast.makeText(activity, "Network Error", Toast.LENGTH_LONG).show();

        progressDialog.dismiss();
    }


}
