/*
 * Fills Qos2gTrendFragment.hourlyStats from a JSON array of per-region QoS rows. Each row becomes
 * a Bundle2 with its rate fields rounded to two decimals. When more than two rows parse, it shows
 * the hourly CSSR view for the key, checks the CSSR radio button and loads the daily data.
 * Otherwise it shows a toast. The progress dialog passed in is closed at the end.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.model.Bundle2;

import java.util.Locale;

class DataResponseListener implements Response.Listener<JSONArray> {
    final Qos2gTrendFragment fragment;
    final String key;
    final ProgressDialog progressDialog;
    DataResponseListener(Qos2gTrendFragment fragment, String key, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.key = key;
        this.progressDialog = progressDialog;

    }

    @Override
    public void onResponse(JSONArray jsonArray) {
        try {
            // Cleared first so that rows from an earlier response never mix with this one, even
            // when this response is empty.
            fragment.hourlyStats.clear();
            if (jsonArray.length() > 0) {

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                    // A row with a missing or non-numeric field is skipped with a toast, and the
                    // rows after it still load.
                    try {
                        Bundle2 bundle = new Bundle2();
                        bundle.setTitle(jsonObject.getString("dated"));
                        bundle.setCode(jsonObject.getString("region"));
                        // Read as a long, so a fractional value is truncated; for example, 123.9
                        // becomes 123.
                        bundle.setPrice(jsonObject.getLong("voicE_TRAFFIC_ERL"));
                        // Rounding goes through a string formatted with Locale.US, so the decimal
                        // separator is always a point that parseDouble accepts. For example,
                        // 97.456 becomes "97.46" and then 97.46.
                        bundle.setDiscount(Double.parseDouble(String.format(Locale.US, "%.2f", jsonObject.getDouble("cssr"))));
                        bundle.setTax(Double.parseDouble(String.format(Locale.US, "%.2f", jsonObject.getDouble("dcr"))));
                        bundle.setTotal(Double.parseDouble(String.format(Locale.US, "%.2f", jsonObject.getDouble("sdccH_BLOCKING_RATE"))));
                        bundle.setLimit(Double.parseDouble(String.format(Locale.US, "%.2f", jsonObject.getDouble("tcH_BLOCKING_RATE"))));
                        bundle.setBalance(Double.parseDouble(String.format(Locale.US, "%.2f", jsonObject.getDouble("tcH_AVAILABILITY"))));
                        fragment.hourlyStats.add(bundle);
                    } catch (Exception e) {
                        Toast.makeText(fragment.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
               // Needs at least three rows that parsed. Rows skipped by the inner catch do not
               // count.
               if(fragment.hourlyStats.size() > 2) {
                   fragment.showHourlyCssr(key);
                   fragment.rbCssr.setChecked(true);
                   // Daily data is requested only after the hourly view is shown, so a short or
                   // empty response makes no second request.
                   fragment.loadDailyData(key);
               }
                else
                    Toast.makeText(fragment.getContext(), "Data not available", Toast.LENGTH_LONG).show();
            } else
                Toast.makeText(fragment.getContext(), "No Record Found", Toast.LENGTH_LONG).show();

            progressDialog.dismiss();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(fragment.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
        // Also runs after the JSONException catch, so the dialog closes even when reading an
        // element throws.
        progressDialog.dismiss();
    }
}
