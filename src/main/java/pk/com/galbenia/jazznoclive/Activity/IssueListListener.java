/*
 * Turns a JSON array of issue counts into pie-chart slices for CcmsAnalysisFragment. Each
 * element's mainissue text becomes the slice label and its created count the slice value, and the
 * finished list goes to showCategoryChart. The caller supplies the list and it is only appended
 * to.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.data.PieEntry;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class IssueListListener implements Response.Listener<JSONArray> {
    final CcmsAnalysisFragment owner;
    final ArrayList list;
    final ProgressDialog dialog;

    IssueListListener(CcmsAnalysisFragment owner, ArrayList list, ProgressDialog dialog) {
        this.owner = owner;
        this.list = list;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            new ArrayList<>();

            JSONObject jsonObj;
            for (int i = 0; i < response.length(); i++) {
                jsonObj = (JSONObject) response.get(i);
                // A bad element is reported in a toast and skipped, and the loop goes on with the
                // remaining elements.
                try {

                    String data = jsonObj.getString("mainissue");
                    long value = jsonObj.getLong("created");

                    // The long count is widened to float for the slice value.
                    list.add(new PieEntry(value, data));
                } catch (Exception e) {
                    Toast.makeText(owner.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            // Called even when every element failed, in which case the chart receives whatever the
            // list already held.
            owner.showCategoryChart(list);

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(owner.getContext(),e.getMessage(), Toast.LENGTH_LONG).show();
        }
        // The dialog is dismissed after both the success path and the JSON-error path.
        dialog.dismiss();
    }
}
