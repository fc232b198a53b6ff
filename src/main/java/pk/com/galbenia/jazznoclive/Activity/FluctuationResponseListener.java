/*
 * Rebuilds the fluctuation activity's list from a JSON array reply. The shared items list is
 * cleared, and each object is mapped into a Deal. The adapter is then notified once, and the
 * progress dialog is closed after parsing, whether or not a JSON error occurred.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

import app.core.model.Deal;

class FluctuationResponseListener
        implements Response.Listener<JSONArray> {
    FluctuationResponseListener(final FluctutionActivity activity, final ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(final JSONArray response) {
        try {
            // Clearing first means each reply replaces the previous rows instead of adding to
            // them.
            activity.items.clear();
            for (int n = 0; n < response.length(); n++) {
                JSONObject object = (JSONObject) response.get(n);
                try {
                    Deal deal = new Deal();
                    // Field mapping: mbuNo to name, siteCode to code, partial to original price,
                    // complete to final price, total to discount; a value such as "12" becomes
                    // 12.0f.
                    deal.setName(object.getString("mbuNo"));
                    deal.setCode(object.getString("siteCode"));
                    deal.setOriginalPrice(Float.valueOf(object.getString("partial")));
                    deal.setFinalPrice(Float.valueOf(object.getString("complete")));
                    deal.setDiscount(Float.valueOf(object.getString("total")));

                    activity.items.add(deal);
                } catch (Exception ex) {
                    Toast.makeText(activity, ex.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            activity.adapter.notifyDataSetChanged();

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        progressDialog.dismiss();
    }

    final  FluctutionActivity activity;
    final  ProgressDialog progressDialog;
}
