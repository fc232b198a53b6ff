package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

/**
 * Every failure, including an expired session, gets the same generic toast, and the dialog is
 * always dismissed.
 */
class SlaDownSitesErrorListener implements b.a.a.s.a_2 {
    SLADownSitesActivity activity;
    ProgressDialog dialog;
    SlaDownSitesErrorListener(SLADownSitesActivity activity, ProgressDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onErrorResponse(b.a.a.x error) {
        b.a.a.y.a("ContentValues", "Error: " + error.getMessage());
        Toast.makeText(activity, "Network Error", Toast.LENGTH_LONG).show();
        dialog.dismiss();
    }
}
