/*
 * Handles the array response that lists media gateways for one period. It takes each element's
 * "mgw" string and fills the fragment's sp_ctx spinner with them. It then asks the fragment to
 * load context data for the gateway the spinner now shows. The progress dialog is dismissed after
 * both a successful parse and a JSONException.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;

import android.app.ProgressDialog;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CtxMgwListener implements Response.Listener<JSONArray> {
    final ProgressDialog dialog;
    final CoreCtxFragment fragment;
    final String period;

    CtxMgwListener(CoreCtxFragment fragment, String period, ProgressDialog dialog) {
        this.fragment = fragment;
        this.period = period;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            // Parsing the array response into array of strings..
            ArrayList<String> links = new ArrayList<>();
            // Each element must be a JSON object with an "mgw" string. One bad element stops the
            // whole loop and jumps to the catch, so the spinner keeps its old adapter.
            for (int i = 0; i < response.length(); i++) {
                JSONObject object = (JSONObject) response.get(i);
                String lnk = object.getString("mgw");
                links.add(lnk);
            }

            ArrayAdapter adapter = new ArrayAdapter<String>(fragment.getContext(),
                    android.R.layout.simple_spinner_dropdown_item, links);

            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fragment.sp_ctx.setAdapter(adapter);

            // With a non-empty list the spinner now shows its first gateway, which is passed on
            // with the period. An empty response gives null, and no load is started.
            Object selected = fragment.sp_ctx.getSelectedItem();
            if (selected != null) {
                fragment.loadContext(period, selected.toString());
            }
        }
        catch (JSONException ex) {

            ex.printStackTrace();
            Toast.makeText(fragment.getActivity(), ex.getMessage(), Toast.LENGTH_LONG).show();
        }
        // Placed outside the try, so it runs after success and after a JSONException alike.
        dialog.dismiss();
    }
}
