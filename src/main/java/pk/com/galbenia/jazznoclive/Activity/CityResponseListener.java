/*
 * Fills the CoreSgnpFragment's city spinner from a JSON array of rows that each hold a "city"
 * string, then starts the 2G and 3G loads for the first city. The progress dialog is dismissed at
 * the end, whether parsing succeeded or failed with a JSONException.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CityResponseListener implements Response.Listener<JSONArray> {

    final ProgressDialog dialog;
    final CoreSgnpFragment fragment;

    CityResponseListener(CoreSgnpFragment fragment, ProgressDialog dialog) {

        this.fragment = fragment;
        this.dialog = dialog;

    }

    @Override
    public void onResponse(JSONArray response) {

        try {
            ArrayList<String> list = new ArrayList<>();

            for (int i = 0; i < response.length(); i++) {

                // Get current json object
                JSONObject dataRow = (JSONObject) response.get(i);

                // A row without "city" throws JSONException, which abandons the whole list: no
                // adapter is set and neither load starts.
                list.add(dataRow.getString("city"));
            }

            // The same dropdown layout serves both the closed spinner and its drop-down list.
            ArrayAdapter<String> spinner_adapter = new ArrayAdapter<>(fragment.getContext(), android.R.layout.simple_spinner_dropdown_item, list);
            spinner_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fragment.sp_city.setAdapter(spinner_adapter);

            // This runs after setAdapter, so the selection is the first city. It runs only when the
            // array holds at least one city.
            if (!list.isEmpty()) {
                fragment.loadSgsn2g(this.fragment.sp_city.getSelectedItem().toString());
                fragment.loadSgsn3g(this.fragment.sp_city.getSelectedItem().toString());
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(fragment.getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
        }

        // Hide the progress dialog
        dialog.dismiss();

    }

}
