package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import app.core.SessionManager;

/**
 * Error listener for QosData3gDayFragment requests. A 401 response logs the session out; any
 * other failure shows a generic network error.
 */
class ErrorResponseListener3 implements Response.ErrorListener {
    private QosData3gDayFragment fragment;
    private ProgressDialog progressDialog;

    ErrorResponseListener3(QosData3gDayFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // Errors without a server response (timeouts, no connection) carry no status code
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            Toast.makeText(fragment.getActivity(), "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
            new SessionManager(fragment.getActivity()).logout();
        } else {
            Toast.makeText(fragment.getActivity(), "Network Error", Toast.LENGTH_LONG).show();
        }
        // Reached on both branches, so the dialog is closed whatever the error was.
        progressDialog.dismiss();
    }
}
