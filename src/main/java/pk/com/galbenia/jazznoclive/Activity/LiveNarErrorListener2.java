/*
 * Volley error callback for the live NAR activity. It logs the message, shows a long "Network
 * Error" toast and hides, rather than dismisses, the progress dialog. It has no status-code branch
 * for expired sessions.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import android.app.ProgressDialog;
import android.widget.Toast;

class LiveNarErrorListener2 implements Response.ErrorListener {

    final LiveNARActivity activity;
    final ProgressDialog dialog;

    LiveNarErrorListener2(LiveNARActivity activity, ProgressDialog dialog) {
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
