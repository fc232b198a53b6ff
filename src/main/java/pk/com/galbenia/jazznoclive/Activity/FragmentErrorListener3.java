/*
 * Reports a failed request for the TCH dashboard fragment with a long toast. When the server
 * answered 401, the text is just "401"; otherwise it is the error's message. This listener neither
 * logs the user out nor touches a progress dialog.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class FragmentErrorListener3
        implements Response.ErrorListener {
    FragmentErrorListener3(final TchDashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        Toast toast;
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            toast = Toast.makeText(fragment.getActivity(), String.valueOf(error.networkResponse.statusCode), Toast.LENGTH_LONG);
        } else {
            toast = Toast.makeText(fragment.getActivity(), error.getMessage(), Toast.LENGTH_LONG);
        }
        toast.show();
    }

    final  TchDashboardFragment fragment;
}
