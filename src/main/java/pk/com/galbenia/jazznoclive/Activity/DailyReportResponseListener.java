/*
 * Turns the daily or weekly 2G voice QoS JSON array into Bundle2 rows in the fragment's item list
 * and refreshes its adapter. The fragment's list, adapter and day radio button are shared state
 * that this listener writes. The period string given at construction decides whether the day label
 * is updated.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

import app.core.AppUtils;
import app.core.model.Bundle2;

class DailyReportResponseListener implements Response.Listener<JSONArray> {
    final QosVoice2GFragment fragment;
    final String period;
    final ProgressDialog progressDialog;

    DailyReportResponseListener(QosVoice2GFragment qosVoice2GFragment, String period, ProgressDialog progressDialog) {
        this.fragment = qosVoice2GFragment;
        this.period = period;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(JSONArray res) {
        try {
            this.fragment.items.clear();
            for (int i = 0; i < res.length(); i++) {
                JSONObject line = (JSONObject) res.get(i);
                try {
                    Bundle2 item2 = new Bundle2();
                    // Only "Day" changes the radio text, which is the string PeriodToggleListener
                    // passes for the day button. The text is set again for each row, so the date
                    // of the last row is the one that stays.
                    if ("Day".equals(this.period)) {
                            fragment.dayRadio.setText("Last Day: " + AppUtils.formatDate(line.getString("dated")));
                    }
                    item2.setCode(line.getString("region"));
                    item2.setPrice(line.getDouble("voicE_TRAFFIC_ERL"));
                    // Rounds to two decimals by formatting and then parsing again, so 97.456
                    // becomes "97.46" and then 97.46. Locale.US keeps a dot as the decimal
                    // separator, which parseDouble needs.
                    item2.setDiscount(
                            Double.parseDouble(String.format(Locale.US, "%.2f", new Object[]{Double.valueOf(line.getDouble("cssr"))})));
                    item2.setTax(Double.parseDouble(String.format(Locale.US, "%.2f", new Object[]{Double.valueOf(line.getDouble("dcr"))})));
                    item2.setTotal(Double
                            .parseDouble(String.format(Locale.US, "%.2f", new Object[]{Double.valueOf(line.getDouble("sdccH_BLOCKING_RATE"))})));
                    item2.setLimit(Double
                            .parseDouble(String.format(Locale.US, "%.2f", new Object[]{Double.valueOf(line.getDouble("tcH_BLOCKING_RATE"))})));
                    item2.setBalance(Double
                            .parseDouble(String.format(Locale.US, "%.2f", new Object[]{Double.valueOf(line.getDouble("tcH_AVAILABILITY"))})));
                    this.fragment.items.add(item2);
                } catch (Exception ex) {
                    Toast.makeText(this.fragment.getContext(), ex.getMessage(), 1).show();
                }
            }
            // Runs once after the loop rather than once per row.
            this.fragment.adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.fragment.getContext(), e.getMessage(), 1).show();
        }
        this.progressDialog.dismiss();
    }
}
