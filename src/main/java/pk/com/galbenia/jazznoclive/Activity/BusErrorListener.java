package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.SessionManager;

class BusErrorListener implements b.a.a.s.a_2 {
    final EvcReportFragment fragment;
    final ProgressDialog progress;

    BusErrorListener(EvcReportFragment evcReportFragment, ProgressDialog progressDialog) {
        this.fragment = evcReportFragment;
        this.progress = progressDialog;
    }

    @Override
    public void onErrorResponse(b.a.a.x error) {
        b.a.a.y.a("ContentValues", "Error: " + error.getMessage());
        // A 401 warns of an expired session and logs out. Any other failure shows a generic
        // network toast.
        if (error.a.a == 401) {
            Toast.makeText(this.fragment.getActivity(), "Session has been expired.\nPlease relogin", 1).show();
            new SessionManager(this.fragment.getActivity()).logout();
        } else {
            Toast.makeText(this.fragment.getActivity(), "Network Error", 1).show();
        }
        // Dismissed after either branch so the progress dialog closes on every failure.
        this.progress.dismiss();
    }
}
