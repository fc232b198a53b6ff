/*
 * Volley error handler for QosData3gBiFragment. An HTTP 401 is treated as an expired session and
 * logs the user out, and any other failure shows "Network Error". Either way the progress dialog
 * is closed.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import app.core.SessionManager;

class ResponseErrorListener implements Response.ErrorListener {
  final QosData3gBiFragment fragment;

  final ProgressDialog progressDialog;

  ResponseErrorListener(QosData3gBiFragment fragment, ProgressDialog progressDialog) {
    this.fragment = fragment;
    this.progressDialog = progressDialog;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    VolleyLog.d("ContentValues", "Error: " + error.getMessage());

    // networkResponse is null when no HTTP reply arrived, so it is checked before the status code
    // is read.
    if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
      Toast.makeText(fragment.getActivity(), "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
      SessionManager session = new SessionManager(fragment.getActivity());
      session.logout();
    } else {
      Toast.makeText(fragment.getActivity(), "Network Error", Toast.LENGTH_LONG).show();
    }

    progressDialog.dismiss();
  }
}
