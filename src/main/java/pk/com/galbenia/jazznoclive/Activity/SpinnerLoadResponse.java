/*
 * Fills CoreCtxFragment's sp_mss spinner with each response element's objectName, in array order,
 * and then dismisses the progress dialog whether or not parsing succeeded.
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

class SpinnerLoadResponse implements Response.Listener<JSONArray> {
    final CoreCtxFragment fragment;
    final ProgressDialog dialog;

    SpinnerLoadResponse(CoreCtxFragment f, ProgressDialog d) {
        this.fragment = f;
        this.dialog = d;
    }

    @Override
    public void onResponse(JSONArray resp) {
        try {

            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < resp.length(); i++) {
                // An element without "objectName" throws JSONException, which skips the adapter
                // below, so the spinner keeps whatever items it had.
                JSONObject jResponse = (JSONObject) resp.get(i);
                list.add(jResponse.getString("objectName"));
            }
            // An empty array still installs an adapter, leaving the spinner with no items.
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(fragment.getContext(), android.R.layout.simple_spinner_dropdown_item, list);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fragment.sp_mss.setAdapter(dataAdapter);
        } catch (JSONException ex) {
            ex.printStackTrace();
            Toast.makeText(fragment.getActivity(), ex.getMessage(), Toast.LENGTH_LONG).show();
        }
        // Reached after both success and a JSONException.
        dialog.dismiss();
    }
}
