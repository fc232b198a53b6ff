/*
 * Sorts a JSON array of daily site counts into three chart series by their "Status" text, then
 * passes them with date labels to the activity's drawChart. The three lists come from the caller
 * and are only added to, never cleared, so the caller decides whether each request starts empty.
 * Rows with any other status are ignored.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.github.mikephil.charting.data.Entry;

import android.app.ProgressDialog;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MacroStatusResponseListener implements Response.Listener<JSONArray> {
    final MFTrendsActivity activity;
    final ArrayList availableList;
    final ArrayList constantList;
    final ArrayList notAppearList;
    final ProgressDialog dialog;

    MacroStatusResponseListener(MFTrendsActivity activity, ArrayList availableList, ArrayList constantList, ArrayList notAppearList, ProgressDialog dialog) {
        this.activity = activity;
        this.availableList = availableList;
        this.constantList = constantList;
        this.notAppearList = notAppearList;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            // labels is sized to the whole response but filled only by "Macro_Available" rows.
            // Slots past the last available row stay null.
            String[] labels = new String[response.length()];
            int avlCount = 0;
            int constCount = 0;
            int disCount = 0;
            for (int i = 0; i < response.length(); i++) {
                JSONObject obj = (JSONObject) response.get(i);

                String status = obj.get("Status").toString();
                if (status.equals("Macro_Available")) {
                    int avlSites = obj.getInt("NoofSites");
                    // Each status keeps its own counter, so x counts only rows of that status. For
                    // example, rows Available, Constant, Available give available x 0 and 1 and
                    // constant x 0. The labels line up with the available series.
                    availableList.add(new Entry(avlCount, avlSites));
                    labels[avlCount] = activity.toMonthLabel(obj.getString("Date"));
                    avlCount++;
                } else if (status.equals("Macro_constant_24hours")) {
                    int constSites = obj.getInt("NoofSites");
                    constantList.add(new Entry(constCount, constSites));
                    constCount++;
                } else if (status.equals("Macro_Not_Appear")) {
                    int disSites = obj.getInt("NoofSites");
                    notAppearList.add(new Entry(disCount, disSites));
                    disCount++;
                }
            }

            activity.drawChart(availableList, constantList, notAppearList, labels);

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        dialog.dismiss();
    }
}
