/*
 * Fills QosData3gDayFragment's list from a JSON array of per-region 3G rows, then refreshes its
 * adapter and closes the progress dialog. Each object becomes a Bundle2 whose setters carry the
 * region, traffic and rate values, and for the Day period the row's date is shown on dayRadio.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;

import android.app.ProgressDialog;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

import app.core.AppUtils;
import app.core.model.Bundle2;

class TrafficListResponseListener implements Response.Listener<JSONArray> {
    final QosData3gDayFragment fragment;
    final String period;
    final ProgressDialog progressDialog;

    TrafficListResponseListener(QosData3gDayFragment fragment, String period, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.period = period;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            // Cleared first so the response replaces, not extends, earlier rows.
            fragment.items.clear();

            for (int i = 0; i < response.length(); i++) {
                JSONObject obj = (JSONObject) response.get(i);
                try {
                    String date = "";
                    Bundle2 bundle = new Bundle2();
                    if ("Day".equals(period)) {
                        // Set once per row, so the label ends up with the last row's date.
                        date = AppUtils.formatDate(obj.getString("dated"));
                        fragment.dayRadio.setText("Last Day: " + date);
                    }


                    bundle.setCode(obj.getString("region"));
                    bundle.setPrice(obj.getLong("datA_TRAFFIC_GB"));
                    // Formatting with two decimals then parsing rounds each rate, e.g. 98.456
                    // becomes "98.46" and then 98.46; Locale.US keeps the dot that parseDouble
                    // needs.
                    bundle.setDiscount(Double.parseDouble(String.format(Locale.US, "%.2f", obj.getDouble("cssR_PS"))));
                    bundle.setTax(Double.parseDouble(String.format(Locale.US, "%.2f", obj.getDouble("dcR_PS"))));
                    bundle.setTotal(Double.parseDouble(String.format(Locale.US, "%.2f", obj.getDouble("blockinG_RATE_PS"))));
                    bundle.setLimit(Double.parseDouble(String.format(Locale.US, "%.2f", obj.getDouble("raB_PS"))));
                    bundle.setBalance(Double.parseDouble(String.format(Locale.US, "%.2f", obj.getDouble("celL_AVAILABILITY"))));
                    fragment.items.add(bundle);


                } catch (Exception e) {

                    // A bad row is reported and skipped; the remaining rows still load.
                    Toast.makeText(fragment.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
            fragment.adapter.notifyDataSetChanged();
        } catch (final JSONException e) {
            e.printStackTrace();
            Toast.makeText(fragment.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();

        }
        // Runs after either path, so the dialog closes even when parsing fails.
        progressDialog.dismiss();
    }
}
