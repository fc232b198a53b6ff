/*
 * Handles a failed Volley request for TchDashboardFragment by showing a long toast and then
 * closing the fragment's progress dialog.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.widget.Toast;

class ErrorResponseListener5 implements Response.ErrorListener {
            final TchDashboardFragment fragment;

            ErrorResponseListener5(TchDashboardFragment fragment) {
                this.fragment = fragment;
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                Toast mToast;
                // When error.networkResponse is non-null and error.networkResponse.statusCode is 401, the toast shows just "401". Every
                // other case shows error.getMessage().
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    // The status code is turned into text, so the user sees only the bare number.
                    mToast = Toast.makeText(fragment.getActivity(), String.valueOf(error.networkResponse.statusCode), Toast.LENGTH_LONG);

                } else {
                    mToast = Toast.makeText(fragment.getActivity(), error.getMessage(), Toast.LENGTH_LONG);

                }
                mToast.show();

                // This runs after either branch, so the loading dialog closes whatever kind of
                // error arrived.
                fragment.progressDialog.dismiss();
            }
        }
