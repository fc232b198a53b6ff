/*
 * Handles every failed live request the same way: it logs the Volley message, shows a generic
 * Network Error toast and hides the progress dialog. It does not check the status code.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

class LiveNarErrorListener implements Response.ErrorListener {
    final LiveNARActivity activity;
    final ProgressDialog dialog;

    LiveNarErrorListener(LiveNARActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;

    }

    
    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());

        Toast.makeText(activity, "Network Error", Toast.LENGTH_LONG).show();
        dialog.hide();
    }
}
