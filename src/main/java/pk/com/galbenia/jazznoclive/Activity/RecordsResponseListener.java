/*
 * Fills the fragment's biItems from a JSON array of voice KPI rows, one Bundle2 per row with date,
 * region, traffic and four rounded rates. When rows exist, it checks the CSSR button, shows the
 * CSSR view for the date and then starts the day voice request. A row that fails to parse is
 * skipped with a toast, and an empty array shows only "No Record Found".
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

class RecordsResponseListener implements Response.Listener<JSONArray> {
  final QosVoiceTrend3gFragment fragment;

  final String date;

  final ProgressDialog progressDialog;

  RecordsResponseListener(QosVoiceTrend3gFragment fragment, String date,
      ProgressDialog progressDialog) {
    this.fragment = fragment;
    this.date = date;
    this.progressDialog = progressDialog;
  }

  @Override
  public void onResponse(JSONArray response) {
    try {

      // Cleared before parsing, even for an empty response, so rows from an earlier request never
      // remain.
      fragment.biItems.clear();

      if (response.length() > 0) {
        for (int i = 0; i < response.length(); i++) {
          JSONObject obj = (JSONObject) response.get(i);

          try {

            Bundle2 bundle2gn = new Bundle2();
            bundle2gn.setTitle(obj.getString("dated"));
            bundle2gn.setCode(obj.getString("region"));
            // getLong drops any fraction of the traffic value, so 1234.8 becomes 1234.
            bundle2gn.setPrice(obj.getLong("voicE_TRAFFIC_ERL"));
            // Rounds to two decimals through text, so 98.4567 becomes 98.46. String.format uses
            // Locale.US, so the text always has a decimal point.
            bundle2gn.setDiscount(
                Double.parseDouble(String.format(Locale.US, "%.2f", obj.getDouble("cssR_CS"))));
            bundle2gn.setTax(
                Double.parseDouble(String.format(Locale.US, "%.2f", obj.getDouble("dcR_VOICE"))));
            bundle2gn.setTotal(
                Double.parseDouble(String.format(Locale.US, "%.2f", obj.getDouble("blockinG_RATE_CS"))));
            bundle2gn.setLimit(
                Double.parseDouble(String.format(Locale.US, "%.2f", obj.getDouble("raB_VOICE_SUC_RATE_CS"))));
            bundle2gn.setBalance(
                Double.parseDouble(String.format(Locale.US, "%.2f", obj.getDouble("celL_AVAILABILITY"))));

            fragment.biItems.add(bundle2gn);
          } catch (Exception ex) {
            Toast.makeText(fragment.getContext(), ex.getMessage(), Toast.LENGTH_LONG)
                .show();
          }
        }

        // The button state is set before the CSSR view is drawn for the requested date.
        fragment.cssrButton.setChecked(true);
        fragment.showBiCssr(date);
        progressDialog.dismiss();

        //voice
        fragment.fetchDayVoice(date);

      } else {
        Toast.makeText(fragment.getContext(), "No Record Found", Toast.LENGTH_LONG).show();
      }

    } catch (JSONException e) {
      e.printStackTrace();
      Toast.makeText(fragment.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
    }

    // Runs on every path, including the empty and JSONException ones. On the filled path the
    // dialog is already closed, and dismissing a closed dialog has no effect.
    progressDialog.dismiss();
  }

}
