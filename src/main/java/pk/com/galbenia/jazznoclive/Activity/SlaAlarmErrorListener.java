/*
 * On any failed SLA alarm request, logs the Volley message, shows a generic Network Error toast
 * and dismisses the progress dialog. The status code is not checked, so an expired session looks
 * like any other failure.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

class SlaAlarmErrorListener implements Response.ErrorListener {
    final SLAEnvAlarmActivity activity;
    final ProgressDialog dialog;

    SlaAlarmErrorListener(SLAEnvAlarmActivity activity, ProgressDialog dialog) {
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
