/*
 * Handles any failed Volley request of MFS_SuccRateActivity by logging the message, showing a
 * generic network-error toast and closing the progress dialog.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import android.app.ProgressDialog;
import android.widget.Toast;

class MfsErrorListener implements Response.ErrorListener {
    final MFS_SuccRateActivity activity;
    final ProgressDialog progressDialog;

    MfsErrorListener(MFS_SuccRateActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        Toast.makeText(activity, "Network Error", Toast.LENGTH_LONG).show();

        // Dismissed on every error so the screen is not left blocked behind the spinner.
        progressDialog.dismiss();
    }


}
