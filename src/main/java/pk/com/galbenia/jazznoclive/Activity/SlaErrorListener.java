/*
 * Handles a failed request in the down-sites activity. It logs the error message, shows a generic
 * network error toast and closes the progress dialog. It does not check for a 401 or end the
 * session.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

class SlaErrorListener
        implements Response.ErrorListener {
    SlaErrorListener(final SLADownSitesActivity activity, final ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        Toast.makeText(activity, "Network Error", Toast.LENGTH_LONG).show();
        progressDialog.dismiss();

    }

    final  SLADownSitesActivity activity;
    final  ProgressDialog progressDialog;
}
