/*
 * Reports failed MainActivity requests by toast. An HTTP 401 is shown as an authorization failure,
 * and every other failure is shown as a network error.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MainErrorListener implements Response.ErrorListener {

    final MainActivity activity;
    MainErrorListener(MainActivity activity) {

        this.activity = activity ;

    }

    @Override
    public void onErrorResponse(VolleyError error) {

        // No network response (e.g. timeout or no connection) counts as a network error
        if ( error.networkResponse != null && error.networkResponse.statusCode == 401 ) {
            Toast.makeText(activity, "Un-Authorized Access", Toast.LENGTH_LONG).show();
            // Only the 401 case clears the activity's stored session. Every other failure leaves
            // the session in place.
            activity.sessionManager.clearSession();
        }else{
            Toast.makeText(activity, "Network Error. Try later.", Toast.LENGTH_LONG).show();
        }

    }

}
