/*
 * Parses an hourly down-site trend reply into four line series (up, down, north and south) plus
 * x-axis labels, then passes them to the activity to draw on the given chart. The point lists come
 * from the caller and are only appended to, so resetting them is the caller's job. The progress
 * dialog is dismissed after both success and a JSON error.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

class NwdTrendChartResponseListener implements Response.Listener<JSONArray> {
    final NwdDownSiteTrendActivity activity;
    final ArrayList upPoints;
    final ArrayList downPoints;
    final ArrayList northPoints;
    final ArrayList southPoints;
    final LineChart chart;
    final ProgressDialog dialog;

    NwdTrendChartResponseListener(NwdDownSiteTrendActivity activity, ArrayList upPoints, ArrayList downPoints, ArrayList northPoints, ArrayList southPoints, LineChart chart, ProgressDialog dialog) {
        this.activity = activity;
        this.upPoints = upPoints;
        this.downPoints = downPoints;
        this.northPoints = northPoints;
        this.southPoints = southPoints;
        this.chart = chart;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            // The array is sized to the full reply, so with two rows skipped the last two slots
            // stay null. For example, 5 rows fill only labels[0] to labels[2].
            String[] labels = new String[response.length()];
            int ctr = 0;
            // The first two rows are skipped
            for (int i = 2; i < response.length(); i++) {
                // Each row is an array printed as text. Stripping the brackets and splitting on
                // commas puts the timestamp at index 0 and the four counts at indexes 1 to 4.
                String item = response.get(i).toString().replace("[", "").replace("]", "");
                String[] items = item.split(",");
                labels[ctr] = String.valueOf(NwdDownSiteTrendActivity.formatHour(Long.valueOf(items[0])));
                Long up = Long.valueOf(items[1]);
                Long down = Long.valueOf(items[2]);
                Long north = Long.valueOf(items[3]);
                Long south = Long.valueOf(items[4]);
                // ctr, not i, is the x value, so points start at x 0 even though rows were
                // skipped.
                upPoints.add(new Entry(ctr, up));
                downPoints.add(new Entry(ctr, down));
                northPoints.add(new Entry(ctr, north));
                southPoints.add(new Entry(ctr, south));
                ctr++;
            }
            activity.renderTrend(chart, upPoints, downPoints, northPoints, southPoints, labels);
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        dialog.dismiss();
    }
}
