/*
 * Builds the weekly reopened-ticket series and week-number labels from a JSON reply and hands both
 * to the fragment's plot method. The progress dialog is dismissed afterwards.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class WeekChartResponseListener implements Response.Listener<JSONArray> {
    final TrendAnalysisFragment chartFragment;
    final ArrayList values;
    final ProgressDialog dialog;

    WeekChartResponseListener(TrendAnalysisFragment chartFragment, ArrayList values, ProgressDialog dialog) {
        this.chartFragment = chartFragment;
        this.values = values;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            String[] labels = new String[response.length()];
            for (int i = 0; i < response.length(); i++) {
                JSONObject jsonObject = (JSONObject) response.get(i);
                try {
                    // Row i becomes point x = i, and labels[i] holds its week number, so the axis
                    // can show week numbers for index positions.
                    int weekNum = jsonObject.getInt("weekNumber");
                    long tt_count = jsonObject.getLong("reopened");
                    // Points are added to the caller's list, which is not cleared here.
                    values.add(new Entry(i, tt_count));
                    labels[i] = String.valueOf(weekNum);
                } catch (Exception ex) {
                    // A bad row gets a toast but no point, and its label slot stays null.
                    Toast.makeText(chartFragment.getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
            chartFragment.plotReopenedTt(values, labels);
            dialog.dismiss();
        } catch (Exception ex) {
            // A failure while reading or plotting also closes the dialog.
            Toast.makeText(chartFragment.getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
            dialog.dismiss();
        }
    }
}
