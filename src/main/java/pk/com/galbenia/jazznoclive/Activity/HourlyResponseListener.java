/*
 * Turns a JSON array of hourly rows into chart points and hour labels, then hands both to the
 * fragment's 3G chart. Each row gives an "hour" label and an "nwa" value, plotted at the row's
 * index. A row that lacks these is checked for a true "error" flag, which logs the user out and
 * closes the activity. An empty array only shows a toast.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.data.Entry;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.SessionManager;

class HourlyResponseListener implements Response.Listener<JSONArray> {
  final NarPriorityFragment fragment;

  final ProgressDialog progressDialog;

  HourlyResponseListener(NarPriorityFragment fragment, ProgressDialog progressDialog) {
    this.fragment = fragment;
    this.progressDialog = progressDialog;
  }

  @Override
  public void onResponse(JSONArray response) {
    final ArrayList<Entry> mPrimaryData2g = new ArrayList<>();
    try {

      mPrimaryData2g.clear();

      if (response.length() > 0) {
        // Labels and rows share one index, so label i names the point at x = i. A row that fails
        // leaves its label slot null and no point at that x.
        String[] mDate2g = new String[response.length()];

        for (int i = 0; i < response.length(); i++) {
          JSONObject obj = (JSONObject) response.get(i);

          try {

            // An "hour" of 7 becomes the label "7:00".
            mDate2g[i] = obj.getString("hour") + ":00";
            // "nwa" is read as text and parsed. A value that is not a number throws, and the catch
            // below handles that row.
            Float rxlow = Float.valueOf(obj.getString("nwa"));

            Entry dp2g = new Entry(i, rxlow);
            mPrimaryData2g.add(dp2g);

          } catch (Exception ex) {
            // A row without chart values may carry the session error flag instead
            try {
              // getBoolean throws when "error" is absent, and the empty catch then skips the row
              // without a message.
              boolean isFailed = obj.getBoolean("error");
              if (isFailed) {
                Toast.makeText(fragment.getContext(), "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
                SessionManager sessionManager = new SessionManager(fragment.getActivity().getApplicationContext());
                sessionManager.logout();
                fragment.getActivity().finish();
              }
            } catch (Exception ignored) {
            }
          }
        }

         // Runs even when every row failed, in which case the entry list is empty.
         fragment.plot3gChart(mPrimaryData2g, mDate2g);
      } else {
        Toast.makeText(fragment.getContext(), "No Record Found", Toast.LENGTH_LONG).show();
      }
      progressDialog.dismiss();


    } catch (JSONException e) {
      // JSON error
      e.printStackTrace();
      Toast.makeText(fragment.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();

    }
  }
}
