package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import android.app.ProgressDialog;
import android.widget.Toast;

class NetworkErrorListener implements Response.ErrorListener {
    final  MFS_SuccRateActivity activity;
    final ProgressDialog dialog;

    NetworkErrorListener(MFS_SuccRateActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * The user sees only "Network Error"; the error's message goes to VolleyLog.d under the tag
     * "ContentValues". The dialog is dismissed on every error.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        Toast.makeText(activity, "Network Error", Toast.LENGTH_LONG).show();
        dialog.dismiss();
    }
}
