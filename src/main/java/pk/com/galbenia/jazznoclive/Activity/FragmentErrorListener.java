package pk.com.galbenia.jazznoclive.Activity;

import android.widget.Toast;

import app.core.SessionManager;

/**
 * Handles request failures for Qos2gTrendFragment. No progress dialog is dismissed here.
 */
class FragmentErrorListener implements b.a.a.s.a_2
{
    final Qos2gTrendFragment fragment;

    FragmentErrorListener(Qos2gTrendFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(b.a.a.x error) {

        b.a.a.y.a("ContentValues", "Error: " + error.getMessage());
        // The value 401 logs the user out. Anything else, including a missing nested object, shows
        // a generic message.
        if (error.a != null && error.a.a==401) {
            Toast.makeText(fragment.getActivity(), "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
            // Uses fragment.getActivity() as the context, so the fragment must still be attached.
            SessionManager sm = new SessionManager(fragment.getActivity());
            sm.logout();
        }
        else
            Toast.makeText(fragment.getActivity(), "Network Error", Toast.LENGTH_LONG).show();
    }
}
