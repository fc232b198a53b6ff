package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

class LoginErrorListener implements b.a.a.s.a_2 {

    final LoginActivity activity;
    final ProgressDialog dialog;

    LoginErrorListener(LoginActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(b.a.a.x error) {
        String msg = "Network Error. Try later.";

        // The dialog is closed before any toast, on every path.
        dialog.dismiss();

        // Only a 400 is reported as bad credentials. A null error.a or any other code gets the
        // generic message.
        if ((error.a != null) && (error.a.a == 400)) {
            msg = "The user name or password is incorrect.";
            Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
        }
    }
}
