/*
 * Fills Qos2gTrendFragment.dailyStats from a JSON array of per-region daily rows, copying each
 * row's fields into a Bundle2, then asks the fragment to show the daily chart for the requested
 * date. The list is cleared first, so each response replaces the previous rows. An empty array
 * leaves the list empty and shows "No Record Found" without calling showDailyCssr.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;

import android.widget.Toast;

import app.core.model.Bundle2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

class TrafficResponseListener implements Response.Listener<JSONArray> {
    final Qos2gTrendFragment fragment;
    /**
     * The date the request was made for, captured when the request was built and passed to
     * showDailyCssr.
     */
    final String date;

    TrafficResponseListener(Qos2gTrendFragment fragment, String date) {
        this.fragment = fragment;
        this.date = date;
    }

    @Override
    public void onResponse(JSONArray response) {
            try {
                // Cleared before parsing, so a failed or empty response also leaves no stale rows.
                fragment.dailyStats.clear();
                if (response.length() > 0) {
                    for (int i = 0; i < response.length(); i++) {
                        JSONObject person = (JSONObject) response.get(i);
                        try {
                            Bundle2 item = new Bundle2();
                            // The keys must match the server's JSON names including their mixed
                            // case. getString, getLong and getDouble throw when a key is missing
                            // or not convertible.
                            item.setTitle(person.getString("dated"));
                            item.setCode(person.getString("region"));
                            // getLong keeps only the whole part of a fractional number, e.g.
                            // 1234.9 is stored as 1234.
                            item.setPrice(person.getLong("voicE_TRAFFIC_ERL"));
                            // Rounds to two decimals through text, e.g. 97.456 becomes "97.46" and
                            // then 97.46. String.format uses Locale.US so the decimal point is always '.'.
                            item.setDiscount(Double.parseDouble(String.format(Locale.US, "%.2f", person.getDouble("cssr"))));
                            item.setTax(Double.parseDouble(String.format(Locale.US, "%.2f", person.getDouble("dcr"))));
                            item.setTotal(Double.parseDouble(String.format(Locale.US, "%.2f", person.getDouble("sdccH_BLOCKING_RATE"))));
                            item.setLimit(Double.parseDouble(String.format(Locale.US, "%.2f", person.getDouble("tcH_BLOCKING_RATE"))));
                            item.setBalance(Double.parseDouble(String.format(Locale.US, "%.2f", person.getDouble("tcH_AVAILABILITY"))));

                            fragment.dailyStats.add(item);
                        } catch (Exception ex) {
                            Toast.makeText(fragment.getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    // Called once after the loop whenever the array was non-empty, even if every
                    // row failed and dailyStats is empty.
                    fragment.showDailyCssr(date);
                } else {
                    Toast.makeText(fragment.getContext(), "No Record Found", Toast.LENGTH_LONG).show();
                }

            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(fragment.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
    }
}
