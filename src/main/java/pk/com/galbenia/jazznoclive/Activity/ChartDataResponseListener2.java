/*
 * Turns a JSON array of timed records into a line series of failure values, a bar series of
 * success values and a label array, all indexed by record position. It passes them to
 * FragmentBusVeonSucess.plotSuccessFailure. An empty array or a JSON error is reported by a toast
 * instead, and the progress dialog is dismissed on every path.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import android.app.ProgressDialog;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ChartDataResponseListener2 implements Response.Listener<JSONArray> {
    final FragmentBusVeonSucess fragment;
    final ProgressDialog dialog;

    ChartDataResponseListener2(FragmentBusVeonSucess f, ProgressDialog mpd) {
        this.fragment = f;
        this.dialog = mpd;
    }

    @Override
    public void onResponse(JSONArray resp) {
        JSONObject jResponse;
        try {
            ArrayList<Entry> dtPoints = new ArrayList<>();
            ArrayList<BarEntry> upPoints = new ArrayList<>();
            // An empty array skips plotting entirely.
            if (resp.length() > 0) {
                DecimalFormat d = new DecimalFormat("###.####");
                String[] dates = new String[resp.length()];
                for (int i = 0; i < resp.length(); i++) {
                    jResponse = (JSONObject) resp.get(i);
                    // A bad record is reported and skipped, but its index still counts, so later
                    // entries keep their x position matching dates[i]; if "time" was missing, that
                    // dates slot stays null.
                    try {
                        String sDate = jResponse.getString("time");
                        dates[i] = sDate;
                        float down = Float.valueOf(jResponse.getString("success"));
                        float up = Float.valueOf(jResponse.getString("failure"));

                        // dtPoints receives the failure values as line entries and upPoints the
                        // success values as bars; upPoints is passed to plotSuccessFailure first.
                        dtPoints.add(new Entry(i, up));
                        upPoints.add(new BarEntry(i, down));
                    } catch (Exception ig) {
                        Toast.makeText(fragment.context, ig.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                fragment.plotSuccessFailure(upPoints, dtPoints, dates);
            }
            else Toast.makeText(fragment.context, "No record found", Toast.LENGTH_LONG).show();
        } catch (JSONException ex) {
            ex.printStackTrace();
            Toast.makeText(fragment.context, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
        // Reached after the plot, the empty-array toast or a JSONException.
        dialog.dismiss();
    }
}
