/*
 * Volley error callback for the trends activity. It logs the error message, shows a long "Network
 * Error" toast and dismisses the progress dialog. Every failure is treated the same way, with no
 * status-code check.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import android.app.ProgressDialog;
import android.widget.Toast;

class MfTrendsErrorListener implements Response.ErrorListener {
    final MFTrendsActivity activity;
    final ProgressDialog dialog;

    MfTrendsErrorListener(MFTrendsActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        Toast.makeText(activity, "Network Error", Toast.LENGTH_LONG).show();
        dialog.dismiss();
    }
}
