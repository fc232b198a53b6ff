package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.SessionManager;

class SessionErrorListener4 implements b.a.a.s.a_2 {
    final VslaAlarmsTrendFragment fragment;
    final ProgressDialog dialog;

    SessionErrorListener4 (VslaAlarmsTrendFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
    @Override
    public void onErrorResponse(b.a.a.x error) {
        b.a.a.y.a("ContentValues", "Error: " + error.getMessage());
        // Only a 401 logs the user out. A null error.a, or any other code, shows the generic
        // network message.
        if(error.a != null && error.a.a == 401){
            Toast.makeText(fragment.getContext(), "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
            SessionManager session = new SessionManager(fragment.getActivity().getApplicationContext());
            session.logout();
        } else
        {
            Toast.makeText(fragment.getContext(), "Network Error", Toast.LENGTH_LONG).show();
        }
        // The dialog is closed on both paths, after the toast.
        dialog.dismiss();
    }

}
