/*
 * Fills QosData3gBiFragment's item list from a JSON array of per-region traffic figures, then
 * refreshes its adapter. Each record becomes a Bundle2 whose setters hold the traffic values. For
 * the "Day" period the day button also shows the record's date. A bad field skips only that
 * record, while an unreadable array element ends the loop without the adapter refresh. The dialog
 * is dismissed after parsing, including when a JSONException is caught.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.AppUtils;
import app.core.model.Bundle2;

class TrafficResponseListener3 implements Response.Listener<JSONArray> {
    final QosData3gBiFragment parent;
    final String period;
    final ProgressDialog dialog;
    TrafficResponseListener3(QosData3gBiFragment parent, String period, ProgressDialog dialog) {
        this.parent = parent;
        this.period = period;
        this.dialog = dialog;
    }


    @Override
    public void onResponse(JSONArray response) {

        try {
            // Items are cleared before parsing, so records from an earlier load never mix with the
            // new ones.
            parent.items.clear();
            for (int i = 0; i < response.length(); i++) {
                JSONObject dataobj = (JSONObject) response.get(i);

                try {
                    Bundle2 item=new Bundle2();
                    try {
                        // Each Day record rewrites the button text, so the last record's date
                        // stays visible. A missing or unparseable "dated" is ignored.
                        if(period=="Day")
                        {
                            String date= AppUtils.formatDate(dataobj.getString("dated"));
                            parent.dayButton.setText("Last Day: "+date);
                        }
                    } catch (Exception ex) { }


                    item.setCode(dataobj.getString("region"));
                    // getLong drops any fractional part, so a traffic value of 12.9 is stored as
                    // 12.
                    item.setPrice(dataobj.getLong("datA_TRAFFIC_GB"));
                    // Each rate is rounded to two decimals by formatting and then parsing, so
                    // 98.456 becomes "98.46" and then 98.46. Locale.US fixes the decimal separator
                    // as '.', which parseDouble requires.
                    item.setDiscount(Double.parseDouble(String.format(Locale.US,"%.2f",dataobj.getDouble("cssR_PS"))));
                    item.setTax(Double.parseDouble(String.format(Locale.US,"%.2f",dataobj.getDouble("dcR_PS"))));
                    item.setTotal(Double.parseDouble(String.format(Locale.US,"%.2f",dataobj.getDouble("blockinG_RATE_PS"))));
                    item.setLimit(Double.parseDouble(String.format(Locale.US,"%.2f",dataobj.getDouble("raB_PS"))));
                    item.setBalance(Double.parseDouble(String.format(Locale.US,"%.2f",dataobj.getDouble("celL_AVAILABILITY"))));


                    parent.items.add(item);


                } catch (Exception ex) {
                    // Only this record is dropped; the loop continues with the next element.
                    Toast.makeText (parent.getContext(), ex.getMessage() , Toast.LENGTH_LONG).show();
                }
            }
            parent.adapter.notifyDataSetChanged();

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText (parent.getContext(), e.getMessage() , Toast.LENGTH_LONG).show();

        }

        dialog.dismiss();
    }
}
