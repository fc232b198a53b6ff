/*
 * Fills the MRTG activity's device spinner from an array response. Each element's "deviceid" is
 * collected, and the spinner's adapter is replaced only when the list is non-empty. The dialog is
 * closed on the normal path and in the outer catch.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;

import android.app.ProgressDialog;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class MrtgDeviceListener implements Response.Listener<JSONArray> {
    final MRTGActivity activity;
    final ProgressDialog dialog;

    MrtgDeviceListener(MRTGActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            ArrayList<String> devicesList = new ArrayList<String>();
            for (int i = 0; i < response.length(); i++) {
                // A non-object element throws ClassCastException here, outside the inner try, and
                // ends in the outer handler.
                JSONObject device = (JSONObject) response.get(i);
                // The inner try skips one element that lacks deviceid, with a toast, and keeps
                // collecting the rest. For example, 3 elements with one missing the key give 2
                // entries.
                try {
                    String item = device.getString("deviceid");
                    devicesList.add(item);
                } catch (Exception ex) {
                    Toast.makeText(activity, ex.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            // An empty list, or one where every element failed, leaves the previous adapter and
            // selection in place.
            if (devicesList.size() > 0) {
                ArrayAdapter adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_dropdown_item,
                        devicesList);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                activity.deviceSpinner.setAdapter(adapter);
            }
            dialog.dismiss();
        } catch (Exception error) {
            Toast.makeText(activity, error.getMessage(), Toast.LENGTH_LONG).show();
            dialog.dismiss();
        }
    }

}
