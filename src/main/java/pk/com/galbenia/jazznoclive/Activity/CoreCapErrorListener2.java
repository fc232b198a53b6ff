package pk.com.galbenia.jazznoclive.Activity;

import android.widget.Toast;

import app.core.SessionManager;

class CoreCapErrorListener2 implements b.a.a.s.a_2 {
    final CoreCapFragment fragment;

    CoreCapErrorListener2(CoreCapFragment coreCapFragment) {
        this.fragment = coreCapFragment;
    }

    @Override
    public void onErrorResponse(b.a.a.x error) {
        b.a.a.y.a("ContentValues", "Error: " + error.getMessage());
        // A 401 shows the session-expired toast and logs out; the return keeps the generic network
        // toast from also showing.
        if (error.a.a == 401) {
            Toast.makeText(this.fragment.getActivity(), "Session has been expired.\nPlease relogin", 1).show();
            new SessionManager(this.fragment.getActivity()).logout();
            return;
        }
        Toast.makeText(this.fragment.getActivity(), "Network Error", 1).show();
    }
}
