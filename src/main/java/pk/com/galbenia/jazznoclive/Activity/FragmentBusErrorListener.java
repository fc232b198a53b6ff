/*
 * Volley error listener for the bus process fragment. It logs the error message, shows a generic
 * network error toast through the fragment's context, and closes the loading dialog the request
 * was started with.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import android.app.ProgressDialog;
import android.widget.Toast;

class FragmentBusErrorListener implements Response.ErrorListener
{
    final FragmentBusVeonProcss fragment;
    final ProgressDialog progressDialog;
    FragmentBusErrorListener(final FragmentBusVeonProcss fragmentBusVeonProcss,ProgressDialog progressDialog)
    {
        this.fragment = fragmentBusVeonProcss;
        this.progressDialog = progressDialog;
    }
    @Override
    public void onErrorResponse(VolleyError error)
    {
        VolleyLog.d("ContentValues", "Error: " + error.getMessage());
        Toast.makeText(this.fragment.context,"Network Error",Toast.LENGTH_LONG).show();
        // Dismissing the dialog here ends the loading state when the request fails.
        progressDialog.dismiss();
    }
}
