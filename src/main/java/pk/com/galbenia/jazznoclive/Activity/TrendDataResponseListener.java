/*
 * Fills the fragment's performance table from a JSON reply, one Bundle2 per region, after clearing
 * the previous rows. The Bundle2 setters carry the traffic, CSSR, DCR, SDCCH blocking, TCH
 * blocking and TCH availability figures. A row that fails to parse is skipped with a toast, and
 * the remaining rows still load. At the end the adapter is refreshed and the dialog dismissed.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.core.AppUtils;
import app.core.model.Bundle2;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

class TrendDataResponseListener implements Response.Listener<JSONArray> {
    final NocPerformanceFragment trendFragment;
    final String period;
    final ProgressDialog dialog;

    TrendDataResponseListener(NocPerformanceFragment trendFragment, String period, ProgressDialog dialog) {
        this.trendFragment = trendFragment;
        this.period = period;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            // Clearing first makes each reply replace the whole table.
            trendFragment.items.clear();
            for (int i = 0; i < response.length(); i++) {
                JSONObject jsonObject = (JSONObject) response.get(i);
                try {
                    Bundle2 item = new Bundle2();
                    if (period == "Day") {
                        // Each row overwrites the button text, so the last row's date is the one
                        // shown.
                        String tdate = AppUtils.formatDate(jsonObject.getString("dated"));
                        trendFragment.dayButton.setText("Last Day: " + tdate);
                    }

                    item.setCode(jsonObject.getString("region"));
                    // Traffic is stored as received, while the figures below are rounded.
                    item.setPrice(jsonObject.getDouble("voicE_TRAFFIC_ERL"));
                    // Formatting with %.2f and parsing back rounds to two places, so 97.456
                    // becomes 97.46. Locale.US keeps a point as the decimal separator so
                    // parseDouble accepts the text.
                    item.setDiscount(Double.parseDouble(String.format(Locale.US, "%.2f", jsonObject.getDouble("cssr"))));
                    item.setTax(Double.parseDouble(String.format(Locale.US, "%.2f", jsonObject.getDouble("dcr"))));
                    item.setTotal(Double.parseDouble(String.format(Locale.US, "%.2f", jsonObject.getDouble("sdccH_BLOCKING_RATE"))));
                    item.setLimit(Double.parseDouble(String.format(Locale.US, "%.2f", jsonObject.getDouble("tcH_BLOCKING_RATE"))));
                    item.setBalance(Double.parseDouble(String.format(Locale.US, "%.2f", jsonObject.getDouble("tcH_AVAILABILITY"))));
                    trendFragment.items.add(item);
                } catch (Exception ex) {
                    // Only this row is lost, and the loop moves on to the next one.
                    Toast.makeText(trendFragment.getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
            trendFragment.adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(trendFragment.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
        dialog.dismiss();
    }
}
