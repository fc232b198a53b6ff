package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.SessionManager;
import b.a.a.s.a_2;
import b.a.a.x;
import b.a.a.y;

/**
 * Error handler for the alarms trend request.
 */
class  SubmitErrorListener implements a_2 {
    final VslaAlarmsTrendFragment fragment;
    final ProgressDialog dialog;

     SubmitErrorListener(VslaAlarmsTrendFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(x error) {
        y.a("ContentValues", "Error: " + error.getMessage());
        // A 401 shows the expiry message and logs out through the application context. Other
        // errors show "Network Error".
        if (error.a.a == 401) {
            Toast.makeText(this.fragment.getContext(), "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
            SessionManager session = new SessionManager(this.fragment.getActivity().getApplicationContext());
            session.logout();
        } else {
            Toast.makeText(this.fragment.getContext(), "Network Error", Toast.LENGTH_LONG).show();
        }
        // Runs after either branch, so the dialog is always closed.
        this.dialog.dismiss();
    }
}
