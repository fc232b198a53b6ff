package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

class MfTrendsErrorListener implements b.a.a.s.a_2 {
    final MFTrendsActivity activity;
    final ProgressDialog dialog;

    MfTrendsErrorListener(MFTrendsActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(b.a.a.x error) {
        // Every failure gets the same message. Unlike the other error listeners here, a 401 never
        // logs the user out.
        b.a.a.y.a("ContentValues", "Error: " + error.getMessage());
        Toast.makeText(activity, "Network Error", Toast.LENGTH_LONG).show();
        dialog.dismiss();
    }
}
