/*
 * Turns a JSON array of time samples into line-chart entries and gives them to the fragment's
 * showIncomingChart. For each object, the first five characters of "time" become the x-axis label
 * and "activeUsers" becomes the y value of an entry at the same index. The outgoing list is passed
 * along empty. An empty array draws nothing and only shows a "No record found" toast. The dialog
 * is dismissed once the try block ends.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.github.mikephil.charting.data.Entry;

import android.app.ProgressDialog;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class BusVeonUsersResponseListener implements Response.Listener<JSONArray> {

    final FragmentBusVeonActUser fragment;
    final ProgressDialog dialog;

    BusVeonUsersResponseListener(FragmentBusVeonActUser fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            ArrayList<Entry> incomingList = new ArrayList<Entry>();
            ArrayList<Entry> outgoingList = new ArrayList<>();

            if (response.length() > 0) {
                DecimalFormat decimalFormat = new DecimalFormat("###.####");
                int avlCount = 0;
                String labels[] = new String[response.length()];

                for (int i = 0; i < response.length(); i++) {
                    JSONObject obj = (JSONObject) response.get(i);

                    try {
                        // substring(0, 5) keeps "HH:MM" from a value such as "14:30:00". A shorter
                        // string throws, and the per-item catch shows its message.
                        labels[avlCount] = obj.getString("time").substring(0, 5);
                        Float vitVolTotal = Float.valueOf(obj.getString("activeUsers"));
                        incomingList.add(new Entry(avlCount, vitVolTotal));

                    } catch (Exception e) {
                        Toast.makeText(fragment.context, e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    // The index advances even when an item fails, so later entries keep their
                    // positions under their own labels. A failed item leaves a gap rather than
                    // shifting the rest.
                    avlCount++;
                }

                fragment.showIncomingChart(incomingList, outgoingList, labels);
            } else {
                Toast.makeText(fragment.context, "No record found", Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(fragment.context, e.getMessage(), Toast.LENGTH_LONG).show();
        }

        dialog.dismiss();
    }
}
