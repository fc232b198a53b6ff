/*
 * Rebuilds the fragment's regional statistics list from a JSON array: each row becomes a Bundle2
 * holding the region code, voice traffic and five other metrics rounded to two decimals, then the
 * adapter is refreshed and the progress dialog closed.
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

class RegionDataResponseListener implements Response.Listener<JSONArray> {
    final VoiceQosBiFragment fragment;
    final String period;
    final ProgressDialog dialog;

    RegionDataResponseListener(VoiceQosBiFragment fragment, String period, ProgressDialog dialog) {
        this.fragment = fragment;
        this.period = period;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {

            // Cleared first so a reload replaces the rows instead of appending to them.
            fragment.items.clear();

            for (int i = 0; i < response.length(); i++) {
                JSONObject row = (JSONObject) response.get(i);
                try {

                    Bundle2 item = new Bundle2();
                    // For the day period every row rewrites the button text, so the date of the
                    // last row is the one left showing.
                    if (period == "Day") {
                        String lastDate = AppUtils.formatDate(row.getString("dated"));
                        fragment.dayRadioButton.setText("Last Day: " + lastDate);
                    }

                    item.setCode(row.getString("region"));

                    item.setPrice(row.getDouble("voicE_TRAFFIC_ERL"));
                    // Rounds by formatting and parsing back; Locale.US keeps a dot separator that
                    // parseDouble accepts, so 98.456 becomes 98.46.
                    item.setDiscount(Double.parseDouble(String.format(Locale.US, "%.2f", row.getDouble("cssR_CS"))));
                    item.setTax(Double.parseDouble(String.format(Locale.US, "%.2f", row.getDouble("dcR_VOICE"))));
                    item.setTotal(Double.parseDouble(String.format(Locale.US, "%.2f", row.getDouble("blockinG_RATE_CS"))));
                    item.setLimit(Double.parseDouble(String.format(Locale.US, "%.2f", row.getDouble("raB_VOICE_SUC_RATE_CS"))));
                    item.setBalance(Double.parseDouble(String.format(Locale.US, "%.2f", row.getDouble("celL_AVAILABILITY"))));

                    fragment.items.add(item);


                } catch (Exception ex) {
                    Toast.makeText(fragment.getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            fragment.adapter.notifyDataSetChanged();
        } catch (JSONException ex) {
            ex.printStackTrace();
            Toast.makeText(fragment.getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
        }
        // Closes the dialog after a full parse and after a JSONException alike.
        dialog.dismiss();

    }
}
