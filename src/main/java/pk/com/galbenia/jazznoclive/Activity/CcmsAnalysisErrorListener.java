package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.SessionManager;

class CcmsAnalysisErrorListener implements b.a.a.s.a_2 {
    final CcmsAnalysisReportFragment fragment;
    final ProgressDialog dialog;

    CcmsAnalysisErrorListener(CcmsAnalysisReportFragment faReportFragment, ProgressDialog progressDialog) {
        this.fragment = faReportFragment;
        this.dialog = progressDialog;
    }

    @Override
    public void onErrorResponse(b.a.a.x error) {
        b.a.a.y.a("ContentValues", "Error: " + error.getMessage());
        // On 401 the saved session is logged out, so the user has to sign in again. Any other
        // error shows a generic network message.
        if (error.a.a == 401) {
            Toast.makeText(fragment.getContext(), "Session has been expired.\nPlease re-login", Toast.LENGTH_LONG).show();
            new SessionManager(fragment.getActivity().getApplicationContext()).logout();
        } else {
            Toast.makeText(fragment.getContext(), "Network Error", Toast.LENGTH_LONG).show();
        }
        // The dialog is dismissed on both branches, so it never stays open after an error.
        dialog.dismiss();
    }
}
