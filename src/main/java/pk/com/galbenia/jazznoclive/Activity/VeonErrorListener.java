/*
 * Volley error handler for the fragment it is given. It logs the error message, shows a Network
 * Error toast and closes the progress dialog the request opened.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import android.app.ProgressDialog;
import android.widget.Toast;

// Error Listener to handle volley error
class VeonErrorListener implements Response.ErrorListener {
    final FragmentBusVeonSucess fragment;

    final ProgressDialog dialog;

    VeonErrorListener(FragmentBusVeonSucess fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // VolleyLog.d writes only when Volley's debug logging is on.
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // The toast text is the same for every error kind, including timeouts and server errors.
        Toast.makeText(fragment.context, "Network Error", Toast.LENGTH_LONG).show();
        dialog.dismiss();
    }
}
