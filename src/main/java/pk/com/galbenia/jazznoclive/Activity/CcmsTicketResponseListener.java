/*
 * Rebuilds the activity's complaints list from a JSON array of ticket records, then refreshes its
 * adapter so the list redraws. The list is cleared first, so each response replaces the previous
 * rows rather than appending to them. Each record is packed into an SmsRequest through setters
 * whose names do not match the JSON keys. The adapter must therefore read the values back by those
 * setter slots.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;

import android.app.ProgressDialog;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.model.SmsRequest;

class CcmsTicketResponseListener implements Response.Listener<JSONArray> {
    final CCMSCorpTTDetailActivity activity;
    final ProgressDialog dialog;

    CcmsTicketResponseListener(CCMSCorpTTDetailActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            activity.complaints.clear();
            for (int i = 0; i < response.length(); i++) {
                JSONObject obj = (JSONObject) response.get(i);

                try {
                    SmsRequest a = new SmsRequest();
                    // get() needs each key present. A missing key throws, the record is skipped
                    // with a toast, and the loop continues with the next record.
                    a.setCode(obj.get("ticketid").toString());
                    a.setCity(obj.get("sentByDept").toString());
                    a.setVendor(obj.get("sentToDept").toString());
                    a.setPriority(obj.get("transactiondate").toString());
                    a.setType(obj.get("comments").toString());
                    a.setAmount(obj.get("stage").toString());
                    a.setNote(obj.get("status").toString());
                    activity.complaints.add(a);
                } catch (Exception e) {
                    Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            activity.adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
        }

        dialog.dismiss();
    }
}
