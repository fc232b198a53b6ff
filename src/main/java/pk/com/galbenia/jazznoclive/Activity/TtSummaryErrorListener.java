package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.SessionManager;

class TtSummaryErrorListener implements b.a.a.s.a_2 {
    final VslaAlarmsReportFragment fragment;
    final ProgressDialog dialog;

    TtSummaryErrorListener(VslaAlarmsReportFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(b.a.a.x error) {
        b.a.a.y.a("ContentValues", "Error: " + error.getMessage());
        // Only a 401 in error.a.a logs the user out. A null error.a or any other code shows the
        // network message.
        if(error.a != null && error.a.a == 401){
            Toast.makeText(fragment.getContext(),"Session has been expired.\nPlease relogin",Toast.LENGTH_LONG).show();
            // Needs the fragment attached, since getActivity() supplies the context.
            SessionManager sessionManager = new SessionManager(fragment.getActivity().getApplicationContext());
            sessionManager.logout();
        } else{
            Toast.makeText(fragment.getContext(), "Network Error", Toast.LENGTH_LONG).show();
        }


        dialog.hide();
    }
}
