/*
 * Turns a JSON array of time-stamped traffic rows into two line-chart series and matching x-axis
 * labels, then hands them to FragmentBusVeonTraffic.plotTraffic. Rows are indexed by their
 * position, so x value i and labels[i] always refer to the same row.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TrafficResponseListener2 implements Response.Listener<JSONArray> {

    private final FragmentBusVeonTraffic traffic;
    private final ProgressDialog dialog;

    TrafficResponseListener2(FragmentBusVeonTraffic traffic, ProgressDialog dialog) {

        this.traffic = traffic;
        this.dialog = dialog;

    }

    @Override
    public void onResponse(JSONArray response) {

        try {
            ArrayList<Entry> incoming = new ArrayList<>();
            ArrayList<Entry> outgoing = new ArrayList<>();
            String[] labels;

            // Process the JSON
            if (response.length() > 0) {

                // Sized to the row count before parsing. A failing row leaves no chart entry at
                // its x, and its label slot stays null if the failure happens before the label is
                // set, so later rows keep their positions.
                labels = new String[response.length()];

                for (int i = 0; i < response.length(); i++) {

                    // Get current json object
                    JSONObject dataRow = (JSONObject) response.get(i);

                    // The label keeps the first five characters of "time", e.g. "13:45:00" becomes
                    // "13:45". A shorter time string throws here, and the row is skipped.
                    try {

                        // Time label and traffic values of this row
                        labels[i] = dataRow.getString("time").substring(0,5);

                        String upStr = dataRow.getString("incoming");
                        String downStr = dataRow.getString("outgoing");
                        // Float.valueOf parses text such as "12.5". A non-numeric value throws
                        // after this row's label has already been set, so the label stays without
                        // any data points.
                        float up = Float.valueOf(upStr);
                        float down = Float.valueOf(downStr);

                        incoming.add(new Entry((float)i,up));
                        outgoing.add(new Entry((float)i,down));

                    } catch (Exception e) {

                        Toast.makeText(traffic.context, e.getMessage(), Toast.LENGTH_LONG).show();

                    }

                }

                // Called only when the array had at least one row, even if every row failed to
                // parse.
                traffic.plotTraffic(incoming,outgoing,labels);

            } else {
                // An empty array never calls plotTraffic, so this listener leaves the charts
                // unchanged.
                Toast.makeText(traffic.context, "No record found", Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(traffic.context, e.getMessage(), Toast.LENGTH_LONG).show();
        }

        // Hide the progress dialog
        dialog.dismiss();
    }
}
