/*
 * Volley error callback for the fragment's request. It logs the error message, shows a long
 * "Network Error" toast through the fragment's context and dismisses the progress dialog that the
 * caller opened before queueing the request.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import android.app.ProgressDialog;
import android.widget.Toast;

class BusVeonErrorListener implements Response.ErrorListener {

    final FragmentBusVeonActUser fragment;
    final ProgressDialog dialog;

    BusVeonErrorListener(FragmentBusVeonActUser fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        Toast.makeText(fragment.context, "Network Error", Toast.LENGTH_LONG).show();
        dialog.dismiss();
    }
}
