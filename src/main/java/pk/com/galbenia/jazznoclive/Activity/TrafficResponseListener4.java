/*
 * Loads the bi KPI rows for a date into the QoS trend fragment. It clears biItems and maps each
 * reply object into a Bundle2 with its ratios rounded to two decimals. It then draws the CSSR
 * chart, checks the CSSR radio button and starts the day data load for the same date.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

import app.core.model.Bundle2;

class TrafficResponseListener4
        implements Response.Listener<JSONArray> {
    TrafficResponseListener4(final QosTrendFragment fragment, final String date, final ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.date = date;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(final JSONArray response) {
        try {
            // The rows are cleared even when the reply is empty, so an empty reply leaves no bi
            // rows for the radio listener to redraw.
            fragment.biItems.clear();

            if (response.length() > 0) {
                for (int n = 0; n < response.length(); n++) {
                    JSONObject object = (JSONObject) response.get(n);
                    Bundle2 bundle2 = new Bundle2();
                    bundle2.setTitle(object.getString("dated"));
                    bundle2.setCode(object.getString("region"));
                    // datA_TRAFFIC_GB is read with getLong, so a fractional value such as 12.7 is
                    // stored as 12.
                    bundle2.setPrice(object.getLong("datA_TRAFFIC_GB"));
                    // Rounded with a fixed locale so that parseDouble always sees a '.' separator
                    bundle2.setDiscount(Double.parseDouble(String.format(Locale.US, "%.2f", object.getDouble("cssR_PS"))));
                    // Each ratio is rounded the same way; for example 98.4567 becomes "98.46" and
                    // then 98.46.
                    bundle2.setTax(Double.parseDouble(String.format(Locale.US, "%.2f", object.getDouble("dcR_PS"))));
                    bundle2.setTotal(Double.parseDouble(String.format(Locale.US, "%.2f", object.getDouble("blockinG_RATE_PS"))));
                    bundle2.setLimit(Double.parseDouble(String.format(Locale.US, "%.2f", object.getDouble("raB_PS"))));
                    bundle2.setBalance(Double.parseDouble(String.format(Locale.US, "%.2f", object.getDouble("celL_AVAILABILITY"))));
                    fragment.biItems.add(bundle2);
                }

                fragment.showBiCssr(date);
                // The radio button is checked after drawing, so the selected button matches the
                // CSSR chart on screen.
                fragment.cssrRadio.setChecked(true);
                progressDialog.dismiss();
                // The day data is requested only after the bi rows are in place, and only when the
                // reply had rows.
                fragment.loadDayData(date);
            } else {
                Toast.makeText(fragment.getContext(), "No Record Found", Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A JSON error leaves biItems partly filled and skips the chart and the day load.
            Toast.makeText(fragment.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
        progressDialog.dismiss();
    }

    final  QosTrendFragment fragment;
    final  String date;
     final  ProgressDialog progressDialog;
}
