package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.SessionManager;
import b.a.a.s.a_2;
import b.a.a.x;

/**
 * Error handler for the QoS 3G stats request.
 */
class  PerformanceErrorListener2 implements a_2 {
    final  QosVoice3gDayFragment2 fragment;
    final  ProgressDialog dialog;

    PerformanceErrorListener2(QosVoice3gDayFragment2 fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(x error) {
        b.a.a.y.a("ContentValues", "Error: " + error.getMessage());
        // A 401 shows the session-expired message and logs the user out. Any other error shows a
        // generic network message.
        if (error.a.a == 401) {
            Toast.makeText(this.fragment.getActivity(), "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
            SessionManager session = new SessionManager(this.fragment.getActivity());
            session.logout();
        } else {
            Toast.makeText(fragment.getActivity(), "Network Error", Toast.LENGTH_LONG).show();
        }
        // Runs on both branches, so the loading dialog always closes.
        this.dialog.dismiss();
    }
}
