package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.SessionManager;

class FragmentErrorListener4 implements b.a.a.s.a_2 {
    final TrendAnalysisFragment fragment;
    final ProgressDialog dialog;

    FragmentErrorListener4(TrendAnalysisFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(b.a.a.x error) {
        b.a.a.y.a("ContentValues", "Error: " + error.getMessage());
        // Only a 401 in error.a.a logs the user out. Anything else shows the network message.
        if (error.a != null && error.a.a == 401) {
            Toast.makeText(fragment.getContext(), "Session has been expired.\nPlease re-login", Toast.LENGTH_LONG).show();
            // Uses the activity's application context, so the fragment must still be attached when
            // this runs.
            SessionManager sessionManager = new SessionManager(fragment.getActivity().getApplicationContext());
            sessionManager.logout();
        } else {
            Toast.makeText(fragment.getContext(), "Network Error", Toast.LENGTH_LONG).show();
        }

        dialog.dismiss();
    }
}
