/*
 * Handles a failed request started from SdTrendFragment. It logs the error, then tells the user
 * that either the session expired or the network failed, and closes the loading dialog it was
 * given.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import app.core.SessionManager;

class ErrorResponseListener2 implements Response.ErrorListener {
    final SdTrendFragment fragment;
    final ProgressDialog dialog;

    ErrorResponseListener2(SdTrendFragment fragment,ProgressDialog dialog) {
        this.fragment=fragment;
        this.dialog=dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        // networkResponse is null when no HTTP reply arrived, so it is checked before statusCode
        // is read. Only a 401 reply ends the session through logout.
        if(error.networkResponse!=null && error.networkResponse.statusCode==401){
            Toast.makeText(fragment.getContext(),"Session has been expired.\nPlease relogin",Toast.LENGTH_LONG).show();
            new SessionManager(fragment.getActivity().getApplicationContext()).logout();
        }
        else
            Toast.makeText(fragment.getContext(), "Network Error", Toast.LENGTH_LONG).show();
        // Runs after either branch, so the dialog never stays up after a failure.
        dialog.dismiss();
    }
}
