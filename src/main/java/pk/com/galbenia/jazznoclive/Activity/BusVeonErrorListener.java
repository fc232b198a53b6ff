package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

class BusVeonErrorListener implements b.a.a.s.a_2 {

    final FragmentBusVeonActUser fragment;
    final ProgressDialog dialog;

    BusVeonErrorListener(FragmentBusVeonActUser fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(b.a.a.x error) {
        // Any failure shows the same message. There is no status check, so this path never logs
        // the user out.
        b.a.a.y.a("ContentValues", "Error: " + error.getMessage());
        Toast.makeText(fragment.context, "Network Error", Toast.LENGTH_LONG).show();
        dialog.dismiss();
    }
}
