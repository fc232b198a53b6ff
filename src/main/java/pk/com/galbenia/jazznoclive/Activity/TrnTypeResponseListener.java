/*
 * Loads transaction types from a JSON array into MFS_SuccRateActivity's spTrnType spinner and
 * preselects PrepaidTopup(Jazz) when that entry is present. The progress dialog is closed as soon
 * as the response arrives.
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

class TrnTypeResponseListener implements Response.Listener<JSONArray> {
    final MFS_SuccRateActivity activity;
    final ProgressDialog dialog;

    TrnTypeResponseListener(MFS_SuccRateActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            dialog.dismiss();
            // An empty array leaves the spinner's existing adapter untouched and only shows a
            // toast.
            if (response.length() <= 0) {
                Toast.makeText(activity, "No record found", Toast.LENGTH_LONG).show();
                return;
            }
            ArrayList<String> list = new ArrayList<String>();

            for (int i = 0; i < response.length(); i++) {
                JSONObject obj = (JSONObject) response.get(i);
                try {
                    // Objects lacking trnType are reported and left out, so the list can be
                    // shorter than the response.
                    String date = obj.getString("trnType");

                    list.add(date);
                } catch (Exception e) {

                    Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(activity,
                    android.R.layout.simple_spinner_dropdown_item,
                    list);
            spinnerArrayAdapter.setDropDownViewResource
                    (android.R.layout.simple_spinner_dropdown_item);
            activity.spTrnType.setAdapter(spinnerArrayAdapter);

            // getPosition returns -1 when the label is absent, and the spinner then keeps its
            // default first entry.
            int spinnerPosition = spinnerArrayAdapter.getPosition("PrepaidTopup(Jazz)");
            if (spinnerPosition >= 0) {
                activity.spTrnType.setSelection(spinnerPosition);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            // Catches anything else thrown while building the adapter, such as a non-object
            // element failing the cast, and shows its message.
            e.printStackTrace();
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();

        }

    }
}
