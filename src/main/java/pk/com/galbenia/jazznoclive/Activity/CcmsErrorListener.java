package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.SessionManager;

class CcmsErrorListener implements b.a.a.s.a_2 {
    final CCMSCorpTTDetailActivity activity;
    final ProgressDialog dialog;

    CcmsErrorListener(CCMSCorpTTDetailActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(b.a.a.x error) {
        b.a.a.y.a("ContentValues", "Error: " + error.getMessage());
        // Only a 401 in error.a.a ends the session. A null error.a or any other code shows the
        // network message.
        if(error.a != null && error.a.a == 401){
            Toast.makeText(activity,"Session has been expired.\nPlease re-login",Toast.LENGTH_LONG).show();
            SessionManager sessionManager = new SessionManager(activity);
            sessionManager.logout();
        } else{
            Toast.makeText(activity, "Network Error", Toast.LENGTH_LONG).show();
        }


        // Reached on both paths, after the message is shown.
        dialog.hide();
    }
}
