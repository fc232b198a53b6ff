/*
 * Handles a failed Volley request started from CcmsAnalysisFragment. A 401 reply shows a
 * session-expired toast and logs out through SessionManager, using the application context. Every
 * other failure shows a network-error toast, and the progress dialog is dismissed in both cases.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import app.core.SessionManager;

class FragmentErrorListener2 implements Response.ErrorListener
    {
        final ProgressDialog dialog; final CcmsAnalysisFragment fragment;
        FragmentErrorListener2(CcmsAnalysisFragment fragment, ProgressDialog dialog)
        {
            this.fragment = fragment;
            this.dialog = dialog;
        }
        @Override
        public void onErrorResponse(VolleyError error)
        {
            VolleyLog.d("ContentValues", "Error: " + error.getMessage());
            // A null networkResponse means no HTTP reply arrived, such as after a timeout, so that
            // case falls to the generic network-error branch.
            if (error.networkResponse != null && error.networkResponse.statusCode == 401)
            {
                Toast.makeText(fragment.getContext(), "Session has been expired.\nPlease re-login", Toast.LENGTH_LONG).show();
                // The application context is passed to SessionManager instead of the activity
                // itself.
                new SessionManager(fragment.getActivity().getApplicationContext()).logout();
            } else
            {Toast.makeText(fragment.getContext(), "Network Error", Toast.LENGTH_LONG).show(); }
            dialog.dismiss();
        }
    }
