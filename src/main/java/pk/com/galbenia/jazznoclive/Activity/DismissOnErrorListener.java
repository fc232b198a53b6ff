/*
 * Volley error handler for the SLA alarm screen. It logs the error message, shows a fixed network
 * error toast and closes the progress dialog that was opened for the request.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

class DismissOnErrorListener implements Response.ErrorListener {

    final SLAEnvAlarmActivity activity;
    final ProgressDialog progressDialog;

    DismissOnErrorListener(SLAEnvAlarmActivity activity2, ProgressDialog progressDialog2) {
        this.activity = activity2;
        this.progressDialog = progressDialog2;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        Toast.makeText(this.activity, "Network Error", 1).show();
        // Dismissing here is what closes the loading dialog when the request fails, since the
        // success listener is not called in that case.
        this.progressDialog.dismiss();
    }
}
