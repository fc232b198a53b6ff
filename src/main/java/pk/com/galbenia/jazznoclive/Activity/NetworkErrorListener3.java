package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.SessionManager;

class NetworkErrorListener3 implements b.a.a.s.a_2 {
    final ProgressDialog progress;
    final VoiceQosBiFragment fragment;

    NetworkErrorListener3(VoiceQosBiFragment voiceQosBiFragment, ProgressDialog progressDialog) {
        this.fragment = voiceQosBiFragment;
        this.progress = progressDialog;
    }

    @Override
    public void onErrorResponse(b.a.a.x error) {
        b.a.a.y.a("ContentValues", "Error: " + error.getMessage());
        // On 401 the user is told the session expired and is logged out. Any other failure gets a
        // generic network message.
        if (error.a.a == 401) {
            Toast.makeText(this.fragment.getActivity(), "Session has been expired.\nPlease relogin", 1).show();
            new SessionManager(this.fragment.getActivity()).logout();
        } else {
            Toast.makeText(this.fragment.getActivity(), "Network Error", 1).show();
        }
        // Hidden on both branches so the progress dialog never outlives a failed request.
        this.progress.hide();
    }
}
