package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

class LiveNarErrorListener2 implements b.a.a.s.a_2 {

    final LiveNARActivity activity;
    final ProgressDialog dialog;

    LiveNarErrorListener2(LiveNARActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(b.a.a.x error) {
        // Every failure shows the same message. There is no status check and no logout on this
        // path.
        b.a.a.y.a("ContentValues", "Error: " + error.getMessage());
        Toast.makeText(activity, "Network Error", Toast.LENGTH_LONG).show();
        dialog.hide();
    }
}
