/*
 * Refills the dayItems list of QosVoiceTrend3gFragment from a JSON array of regional voice
 * figures, then asks the fragment to show them for the given period. Each element becomes a
 * Bundle2 whose setters carry the figures, with the five rate values rounded to two decimals. The
 * list is cleared first, so each response replaces the earlier rows, and the dialog is dismissed
 * on every path through onResponse.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.model.Bundle2;

class QosDataResponseListener implements Response.Listener<JSONArray> {
   final QosVoiceTrend3gFragment fragment;
   final String period;
   final ProgressDialog dialog;

    QosDataResponseListener(QosVoiceTrend3gFragment fragment,String period, final ProgressDialog dialog) {
        this.fragment = fragment;
        this.period = period;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            // Cleared before the empty check, so an empty response leaves no rows and showDayCssr
            // is not called.
            fragment.dayItems.clear();

            if (response.length()==0){
                Toast.makeText(fragment.getContext(), "No Record Found", Toast.LENGTH_LONG).show();
                // This early return skips the dismiss at the end, so it needs its own.
                dialog.dismiss();
                return;
            }

            JSONObject jsonObj;
            for (int i = 0; i < response.length(); i++) {
                jsonObj = (JSONObject) response.get(i);
                try {
                    // Bundle2's setter names do not describe this data: each setter receives the
                    // JSON key on its own line, such as setTitle for the date and setCode for the
                    // region.
                    Bundle2 item = new Bundle2();
                    item.setTitle(jsonObj.getString("dated"));
                    item.setCode(jsonObj.getString("region"));
                    // getLong truncates a fractional value, so 12.9 is stored as 12.
                    item.setPrice(jsonObj.getLong("voicE_TRAFFIC_ERL"));
                    // Formatting with Locale.US always writes a dot decimal point, which
                    // parseDouble accepts. For example, 98.456 becomes "98.46" and then 98.46.
                    item.setDiscount(Double.parseDouble( String.format(Locale.US, "%.2f", jsonObj.getDouble("cssR_CS"))) );
                    item.setTax(Double.parseDouble( String.format(Locale.US, "%.2f", jsonObj.getDouble("dcR_VOICE"))) );
                    item.setTotal(Double.parseDouble( String.format(Locale.US, "%.2f", jsonObj.getDouble("blockinG_RATE_CS"))) );
                    item.setLimit(Double.parseDouble( String.format(Locale.US, "%.2f", jsonObj.getDouble("raB_VOICE_SUC_RATE_CS"))) );
                    item.setBalance(Double.parseDouble(String.format(Locale.US, "%.2f", jsonObj.getDouble("celL_AVAILABILITY"))) );

                    fragment.dayItems.add(item);

                } catch (Exception e) {
                    Toast.makeText(fragment.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
            // Called only when the response had at least one element, even if every element
            // failed.
            fragment.showDayCssr(period);

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(fragment.getContext(),e.getMessage(),Toast.LENGTH_LONG).show();
        }

        dialog.dismiss();
    }
}
