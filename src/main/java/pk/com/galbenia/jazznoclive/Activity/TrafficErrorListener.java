/*
 * Handles a failed traffic request for FragmentBusVeonTraffic. It logs the error through
 * VolleyLog, shows a generic toast using the fragment's context field, and dismisses the progress
 * dialog shown for the request.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

class TrafficErrorListener implements Response.ErrorListener {

    private final FragmentBusVeonTraffic fragment;
    private final ProgressDialog dialog;

    TrafficErrorListener(FragmentBusVeonTraffic fragment, ProgressDialog dialog) {

        this.fragment = fragment;
        this.dialog = dialog;

    }

    @Override
    public void onErrorResponse(VolleyError error) {

        // VolleyLog.d writes output only when Volley's debug logging is turned on.
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        Toast.makeText(fragment.context, "Network Error", Toast.LENGTH_LONG).show();
        dialog.dismiss();

    }
}
