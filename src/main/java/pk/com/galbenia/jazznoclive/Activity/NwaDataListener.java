/*
 * Rebuilds the fragment's regional voice statistics list from an array response. The list is
 * cleared, each element becomes one Bundle2 holding the region, the traffic and five rounded
 * rates, and the adapter is notified once at the end. For the Day period each element's date also
 * updates the day radio label. The dialog is dismissed after parsing either way.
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

class NwaDataListener implements Response.Listener<JSONArray> {
    final QosVoice3gDayFragment fragment;
    final String period;
    final ProgressDialog dialog;

    NwaDataListener(QosVoice3gDayFragment fragment, String period, ProgressDialog dialog) {
        this.fragment = fragment;
        this.period = period;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            // Clearing first makes a response replace the earlier rows rather than append to them.
            fragment.items.clear();
            for (int i = 0; i < response.length(); i++) {
                JSONObject area = (JSONObject) response.get(i);
                try {
                    Bundle2 item = new Bundle2();

                    // Runs for every element, so the label ends up showing the date of the last
                    // element.
                    if (period == "Day") {
                        String dateNow = area.getString("dated");
                        String formatedDate = AppUtils.formatDate(dateNow);
                        fragment.dayRadio.setText("Last Day: " + formatedDate);
                    }

                    item.setCode(area.getString("region"));
                    // Traffic is stored unrounded, while the next five values are rounded to two
                    // decimals.
                    item.setPrice(area.getDouble("voicE_TRAFFIC_ERL"));

                    // Rounding goes through formatting, so 97.456 becomes "97.46" and parses back
                    // to 97.46. Locale.US keeps the decimal point a dot, so parseDouble accepts
                    // the text even where the device locale uses a comma.
                    item.setDiscount(Double.parseDouble(String.format(Locale.US, "%.2f", area.getDouble("cssR_CS"))));
                    item.setTax(Double.parseDouble(String.format(Locale.US, "%.2f", area.getDouble("dcR_VOICE"))));
                    item.setTotal(Double.parseDouble(String.format(Locale.US, "%.2f", area.getDouble("blockinG_RATE_CS"))));
                    item.setLimit(Double.parseDouble(String.format(Locale.US, "%.2f", area.getDouble("raB_VOICE_SUC_RATE_CS"))));
                    item.setBalance(Double.parseDouble(String.format(Locale.US, "%.2f", area.getDouble("celL_AVAILABILITY"))));

                    fragment.items.add(item);
                } catch (Exception ex) {
                    Toast.makeText(fragment.getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
            // Called once after the loop, even when nothing was added, so the view reflects the
            // clear.
            fragment.adapter.notifyDataSetChanged();
        }
        catch (JSONException ex) {

            ex.printStackTrace();
            Toast.makeText(fragment.getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
        }
        dialog.dismiss();
    }

}
