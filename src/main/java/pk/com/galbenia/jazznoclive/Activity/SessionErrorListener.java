package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.SessionManager;

class SessionErrorListener implements b.a.a.s.a_2 {
    final VendorSlaDownFragment fragment;
    final ProgressDialog dialog;

    SessionErrorListener(VendorSlaDownFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(b.a.a.x error) {
        b.a.a.y.a("ContentValues", "Error: " + error.getMessage());

        // Only a non-null error.a whose a equals 401 logs out. A null error.a falls to the generic
        // network message.
        if (error.a != null && error.a.a == 401) {
            Toast.makeText(fragment.getContext(), "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
            // getActivity() must still be non-null when this runs.
            SessionManager session = new SessionManager(fragment.getActivity().getApplicationContext());
            session.logout();
        } else {
            Toast.makeText(fragment.getContext(), "Network Error", Toast.LENGTH_LONG).show();
        }

        dialog.dismiss();
    }
}
