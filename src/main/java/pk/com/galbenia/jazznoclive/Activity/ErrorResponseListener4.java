package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.SessionManager;

/**
 * Error handler for SdTrendFragment. A 401 logs the session out, anything else shows "Network
 * Error", and pd is dismissed either way.
 */
class ErrorResponseListener4 implements b.a.a.s.a_2 {
    private final SdTrendFragment owner;
    private final ProgressDialog pd;

    ErrorResponseListener4(SdTrendFragment network_trend, ProgressDialog pd) {
        owner = network_trend;
        this.pd = pd;
    }

    @Override
    public void onErrorResponse(b.a.a.x error) {
        b.a.a.y.a("ContentValues", "Error: " + error.getMessage());
        // When error.a is null the else branch runs, so errors without that field always count as
        // network errors.
        if (error.a != null && error.a.a == 401) {
            Toast.makeText(owner.getContext(), "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
            SessionManager session = new SessionManager(owner.getActivity().getApplicationContext());
            session.logout();
        } else {
            Toast.makeText(owner.getContext(), "Network Error", Toast.LENGTH_LONG).show();
        }
        pd.dismiss();
    }
}
