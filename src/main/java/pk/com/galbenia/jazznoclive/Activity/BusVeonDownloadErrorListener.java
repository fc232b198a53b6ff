/*
 * Failure path for the download request: logs the error, shows a toast and closes the progress
 * dialog the request was started with.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

class BusVeonDownloadErrorListener implements Response.ErrorListener {
    final FragmentBusVeonDownload fragment;
    final ProgressDialog dialog;

    BusVeonDownloadErrorListener(FragmentBusVeonDownload fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // Every failure, whatever its status code, gets the same generic message before the dialog
        // is closed.
        Toast.makeText(fragment.context, "Network Error", Toast.LENGTH_LONG).show();

        dialog.dismiss();
    }
}
