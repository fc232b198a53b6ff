package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.SessionManager;

class ProgressErrorListener implements b.a.a.s.a_2 {

    final NcmPlanFragment fragment;
    final ProgressDialog dialog;

    ProgressErrorListener(NcmPlanFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    /**
     * Every path ends by dismissing the dialog, so this listener owns closing it on failure.
     */
    @Override
    public void onErrorResponse(b.a.a.x error) {
        b.a.a.y.a("ContentValues", "Error: " + error.getMessage());
        Toast toast;
        // When error.a is null, the error's own message is shown instead of a fixed text.
        if(error.a != null ) {
            // Only 401 clears the session. Any other value only shows a network message.
            if (error.a.a == 401) {
                toast = Toast.makeText(fragment.getActivity(), "Un-Authorized Access", Toast.LENGTH_LONG);
                toast.show();
                SessionManager session = new SessionManager(fragment.getActivity());
                session.clearSession();

            } else {
                toast = Toast.makeText(fragment.getActivity(), "Network Error. Try later.", Toast.LENGTH_LONG);
                toast.show();
            }
        }else{
            toast = Toast.makeText(fragment.getActivity(), error.getMessage(), Toast.LENGTH_LONG);
            toast.show();
        }

        dialog.dismiss();
    }
}
