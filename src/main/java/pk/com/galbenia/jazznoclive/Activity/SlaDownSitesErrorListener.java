/*
 * Handles any failed Volley request for SLADownSitesActivity. It logs the message through
 * VolleyLog, shows a long "Network Error" toast whatever the status, and dismisses the progress
 * dialog that was opened for the request.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import android.app.ProgressDialog;
import android.widget.Toast;

class SlaDownSitesErrorListener implements Response.ErrorListener {
    SLADownSitesActivity activity;
    ProgressDialog dialog;
    SlaDownSitesErrorListener(SLADownSitesActivity activity, ProgressDialog dialog){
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
