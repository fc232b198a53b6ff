/*
 * Fills QosTrendFragment.dayItems from the traffic stats array, then calls showDayCssr with the
 * label this listener was built with, and finally dismisses the dialog. Each JSON key is stored
 * through a Bundle2 setter: "dated" to title, "region" to code, "datA_TRAFFIC_GB" to price, and
 * "cssR_PS", "dcR_PS", "blockinG_RATE_PS", "raB_PS" and "celL_AVAILABILITY" to discount, tax,
 * total, limit and balance.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

import app.core.model.Bundle2;

class TrafficStatsResponseListener implements Response.Listener<JSONArray> {
    final QosTrendFragment fragment;
    final String label;
    final ProgressDialog progressDialog;

    TrafficStatsResponseListener(QosTrendFragment aThis, String label, ProgressDialog pdialog) {
        this.fragment = aThis;
        this.label = label;
        this.progressDialog = pdialog;
    }

    public void onResponse(JSONArray response) {
        try {
            // Cleared first so each response replaces the previous rows and does not add to them.
            this.fragment.dayItems.clear();
            for (int i = 0; i < response.length(); i++) {
                JSONObject jObj = (JSONObject) response.get(i);
                Bundle2 item = new Bundle2();
                item.setTitle(jObj.getString("dated"));
                item.setCode(jObj.getString("region"));
                // Read as a long, so a fractional value loses its fraction, for example 12.9
                // becomes 12.
                item.setPrice(jObj.getLong("datA_TRAFFIC_GB"));
                // Rounds to two places by formatting with %.2f and parsing back. Locale.US keeps
                // '.' as the decimal separator, which Double.parseDouble needs. For example,
                // 97.456 becomes "97.46" and then 97.46.
                item.setDiscount(Double.parseDouble(String.format(Locale.US, "%.2f", new Object[]{Double.valueOf(jObj.getDouble("cssR_PS"))})));
                item.setTax(Double.parseDouble(String.format(Locale.US, "%.2f", new Object[]{Double.valueOf(jObj.getDouble("dcR_PS"))})));
                item.setTotal(Double.parseDouble(String.format(Locale.US, "%.2f", new Object[]{Double.valueOf(jObj.getDouble("blockinG_RATE_PS"))})));
                item.setLimit(Double.parseDouble(String.format(Locale.US, "%.2f", new Object[]{Double.valueOf(jObj.getDouble("raB_PS"))})));
                item.setBalance(Double.parseDouble(String.format(Locale.US, "%.2f", new Object[]{Double.valueOf(jObj.getDouble("celL_AVAILABILITY"))})));
                this.fragment.dayItems.add(item);
            }
            this.fragment.showDayCssr(this.label);
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.fragment.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
        this.progressDialog.dismiss();
    }
}
