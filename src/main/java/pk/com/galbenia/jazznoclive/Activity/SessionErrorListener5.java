package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.SessionManager;

class SessionErrorListener5 implements b.a.a.s.a_2 {
    final CoreCtxFragment fragment;
    final ProgressDialog dialog;

    SessionErrorListener5(CoreCtxFragment f, ProgressDialog d) {
        this.fragment = f;
        this.dialog = d;
    }

    @Override
    public void onErrorResponse(b.a.a.x error) {
        b.a.a.y.a("ContentValues", "Error: " + error.getMessage());
        // Code 401 is treated as an expired session and logs the user out; anything else shows a
        // generic network message.
        if(error.a.a == 401)
        {
            Toast.makeText(fragment.getActivity(), "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
            SessionManager m=new SessionManager(fragment.getActivity());
            m.logout();
        }
        else
            Toast.makeText(fragment.getActivity(), "Network Error", Toast.LENGTH_LONG).show();
        // Dismissed on every path so the dialog does not outlive the request.
        dialog.dismiss();
    }
}
