/*
 * Builds down-time and MTTR chart data for VslaAlarmsTrendFragment from a JSON array of daily
 * records. Each record's date gives a day-of-month label, and its totDownTime and mttr values are
 * converted to hours by the fragment's parseHours and appended at the record's index. Both charts
 * are then drawn with the same labels, and the dialog is dismissed afterwards.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;
import com.github.mikephil.charting.data.Entry;

import android.app.ProgressDialog;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


class PerformanceResponseListener implements  Response.Listener<JSONArray> {
    final VslaAlarmsTrendFragment fragment;
    final ArrayList xValues;
    final ArrayList yValues;
    final ProgressDialog dialog;

    PerformanceResponseListener(VslaAlarmsTrendFragment fragment, ArrayList xValues, ArrayList yValues, ProgressDialog dialog) {
        this.fragment = fragment;
        this.xValues = xValues;
        this.yValues = yValues;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            String[] days = new String[response.length()];
            for(int i=0; i < response.length(); i++){
                JSONObject jsonObject = (JSONObject) response.get(i);
                try {
                    // region is not used, but reading it means a record without region throws and
                    // is skipped.
                    jsonObject.getString("region");
                    String date = jsonObject.getString("date");
                    days[i] = String.valueOf(fragment.parseDayOfMonth(date));
                    String downTime = jsonObject.getString("totDownTime");
                    String mttr = jsonObject.getString("mttr");
                    float downTimeDbl = fragment.parseHours(downTime);
                    float mttrDbl = fragment.parseHours(mttr);
                    xValues.add(new Entry(i, downTimeDbl));
                    yValues.add(new Entry(i, mttrDbl));
                } catch (Exception ex) {
                    Toast.makeText(this.fragment.getContext(), "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
                }
            }
            fragment.showDownTimeChart(xValues, days);
            fragment.showMttrChart(yValues, days);
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(fragment.getActivity(), e.getMessage(), 1).show();
        }
        dialog.dismiss();
    }

}
