package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.SessionManager;

class CoreSessionErrorListener implements b.a.a.s.a_2 {

    final CoreSgnpFragment fragment;
    final ProgressDialog dialog;

    CoreSessionErrorListener(CoreSgnpFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(b.a.a.x error) {
        b.a.a.y.a("ContentValues", "Error: " + error.getMessage());

        // Only a non-null error.a whose a equals 401 logs out. Everything else shows a network
        // message.
        if (error.a != null && error.a.a == 401) {
            Toast.makeText(fragment.getActivity(), "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
            SessionManager session = new SessionManager(fragment.getActivity());
            session.logout();
        } else {
            Toast.makeText(fragment.getActivity(), "Network Error", Toast.LENGTH_LONG).show();
        }

        // The dialog is dismissed on both paths.
        dialog.dismiss();
    }
}
