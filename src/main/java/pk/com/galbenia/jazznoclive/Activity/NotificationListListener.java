/*
 * Turns the notification JSON array into Contact rows appended to GMailActivity.items, then
 * notifies the activity's adapter and dismisses the dialog. Each JSON key is stored through a
 * Contact setter with a different name: "odid" to email, "mlid" to name, "notifType" to city,
 * "status" to address, "severity" to phone, "notifSubject" to region and "updateTime" to country.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.model.Contact;

class NotificationListListener implements Response.Listener<JSONArray> {
    final GMailActivity activity;
    final ProgressDialog progressDialog;

    NotificationListListener(GMailActivity aThis, ProgressDialog pdialog) {
        this.activity = aThis;
        this.progressDialog = pdialog;
    }

    public void onResponse(JSONArray response) {
        try {
            for (int i = 0; i < response.length(); i++) {
                JSONObject jObj = (JSONObject) response.get(i);
                // This try is per object, so a missing key skips only that object, with a toast,
                // and the rest are still added.
                try {
                    Contact ticket2 = new Contact();
                    ticket2.setEmail(jObj.getString("odid"));
                    ticket2.setName(jObj.getString("mlid"));
                    ticket2.setCity(jObj.getString("notifType"));
                    ticket2.setAddress(jObj.getString("status"));
                    ticket2.setPhone(jObj.getString("severity"));
                    ticket2.setRegion(jObj.getString("notifSubject"));
                    ticket2.setCountry(jObj.getString("updateTime"));
                    // Items are appended and never cleared here, so anything already in the list
                    // stays.
                    this.activity.items.add(ticket2);
                } catch (Exception ex) {
                    Toast.makeText(this.activity, ex.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
            this.activity.adapter.notifyDataSetChanged();
            // Checks the whole list and not this response, so an empty response after earlier rows
            // shows no toast.
            if (this.activity.items.size() == 0) {
                Toast.makeText(this.activity.getApplicationContext(), "No Record found", Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.activity, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        // Reached after both success and JSONException, so the dialog closes in either case.
        this.progressDialog.dismiss();
    }
}
