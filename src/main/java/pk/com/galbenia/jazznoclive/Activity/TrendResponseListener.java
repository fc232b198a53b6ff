/*
 * Turns a JSON array of per-RBU availability rows into bar entries and pie entries for
 * TchDashboardFragment and updates its date label. Each valid row gives a bar at its array index
 * and a pie slice labelled with its rbu. A row that fails is checked for a true "error" flag,
 * which logs the user out and closes the activity. Each chart is drawn only when it has more than
 * one entry, and the progress dialog is closed last.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;

import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.AppUtils;
import app.core.SessionManager;

class TrendResponseListener implements Response.Listener<JSONArray> {
    final TchDashboardFragment owner;
    final ArrayList entries;
    final ArrayList rbuValues;

    TrendResponseListener(TchDashboardFragment owner, ArrayList entries, ArrayList rbuValues) {
        this.owner = owner;
        this.entries = entries;
        this.rbuValues = rbuValues;
    }

    @Override
    public void onResponse(JSONArray response) {
        try
        {
            for (int i = 0; i < response.length(); i++) {
                JSONObject obj = (JSONObject) response.get(i);
                try {
                    String date = obj.getString("fragmenT_DATE");
                    // Set on every row, so the label ends up showing the last valid row's date.
                    owner.dateText.setText("Dated: " + AppUtils.formatDate(date));
                    // The value is read as a string and parsed; a non-numeric value throws and
                    // sends the row to the error check.
                    float value = Float.valueOf(obj.getString("perC_AVAIL"));
                    // x is the array index i, so a failed row leaves a gap: if only rows 0 and 2
                    // are valid, the bars sit at x = 0 and x = 2.
                    BarEntry bEntry = new BarEntry(i, value);
                    entries.add(bEntry);
                    // If "rbu" is missing, the bar entry has already been added but the pie entry
                    // is not, so the two lists can differ in length.
                    String rbuName = obj.getString("rbu");
                    PieEntry pEntry = new PieEntry(value, rbuName);
                    rbuValues.add(pEntry);
                } catch (Exception e) {
                    // An item without data may carry an expired-session flag
                    try {
                        boolean error = obj.getBoolean("error");
                        if (error == true) {
                            Toast.makeText(
                                    owner.getContext(),
                                    "Session has been expired.\nPlease relogin",
                                    Toast.LENGTH_LONG).show();
                            SessionManager session = new SessionManager(owner.getActivity().getApplicationContext());
                            session.logout();
                            owner.getActivity().finish();
                        }
                    } catch (Exception em) {

                    }
                }
            }

            // A single valid row therefore draws neither chart.
            if (entries.size() > 1) {
                owner.setupBarChart(entries);
            }
            if (rbuValues.size() > 1) {
                owner.setupRbuPieChart(rbuValues);
            }
            // Reached only when the loop and the chart setup finish without throwing out of the
            // outer try.
            owner.progressDialog.dismiss();
        }
        catch (Exception e)
        {

        }
    }
}
