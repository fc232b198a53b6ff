/*
 * Turns a Volley JSON array of sign-up rows into chart points and date labels for
 * FragmentBusVeonDownload, then hands both to its plotSignUp and dismisses the loading dialog.
 * Each row becomes one point whose x is the row's index. A row that fails to read is reported in a
 * toast and left out, while the other rows still plot. An empty reply shows "No record found"
 * instead of plotting.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.data.Entry;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class BusVeonResponseListener implements Response.Listener<JSONArray> {
    final FragmentBusVeonDownload fragment;
    final ProgressDialog progressDialog;

    BusVeonResponseListener(FragmentBusVeonDownload fragmentBusVeonDownload, ProgressDialog progressDialog) {
        fragment = fragmentBusVeonDownload;
        this.progressDialog = progressDialog;
    }

    @Override // Response.Listener
    public void onResponse(JSONArray list) {
        try {
            ArrayList entries = new ArrayList();
            // The parser reads the yyyy-MM-dd prefix of each row's date, and df rewrites it as day
            // and short month name for the axis label.
            SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd");
            DateFormat df = new SimpleDateFormat("dd-MMM");
            if (list.length() > 0) {
                String[] strArr = new String[list.length()];
                for (int i = 0; i < list.length(); i++) {
                    JSONObject item = (JSONObject) list.get(i);
                    try {
                        // Only the first ten characters are kept, which drops any time part; a
                        // value shorter than ten characters throws here and the row is skipped.
                        String date = item.getString("date").substring(0, 10);
                        try {
                            // A date that fails to parse leaves this label null, but the row's
                            // point is still added below.
                            strArr[i] = df.format(parser.parse(date));
                        } catch (ParseException ignored) {
                        }
                        // x is the row index, so label i lines up with point i. signUp is read as
                        // a string and then parsed, so a non-numeric value throws and the row gets
                        // no point.
                        entries.add(new Entry(i, Float.valueOf(item.getString("signUp"))));
                    } catch (Exception error) {
                        Toast.makeText(fragment.context, error.getMessage(), 1).show();
                    }
                }
                // Called even when some rows failed; strArr keeps null slots for them.
                fragment.plotSignUp(entries, strArr);
            } else {
                Toast.makeText(fragment.context, "No record found", 1).show();
            }
        } catch (JSONException error2) {
            error2.printStackTrace();
            Toast.makeText(fragment.context, error2.getMessage(), 1).show();
        }
        // Reached after a plotted reply, an empty reply, or a JSON error.
        progressDialog.dismiss();
    }
}
