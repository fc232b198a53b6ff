package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.SessionManager;

class NwdDownSiteErrorListener implements b.a.a.s.a_2 {
    final NwdDownSiteTrendActivity activity;
    final ProgressDialog dialog;

    NwdDownSiteErrorListener(NwdDownSiteTrendActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(b.a.a.x error) {
        b.a.a.y.a("ContentValues", "Error: " + error.getMessage());
        // Only a 401 in error.a.a logs the user out. A null error.a or any other code just shows
        // the network message.
        if (error.a != null && error.a.a == 401) {
            Toast.makeText(activity, "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
            SessionManager sessionManager = new SessionManager(activity);
            sessionManager.logout();
        } else {
            Toast.makeText(activity, "Network Error", Toast.LENGTH_LONG).show();
        }

        // Dismissed on every path so the spinner never outlives the request.
        dialog.dismiss();
    }
}
