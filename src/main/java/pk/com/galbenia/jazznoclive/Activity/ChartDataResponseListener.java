/*
 * Turns a JSON array of daily region records into two chart series, down time and MTTR, and hands
 * them to SdTrendFragment for drawing. Each row's date becomes an x-axis label through the
 * fragment's dayOfMonth, and its two duration strings become y values through parseHours, both
 * indexed by row position. The entry lists and progress dialog come from the caller and are filled
 * or dismissed here.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ChartDataResponseListener implements Response.Listener<JSONArray> {

    private SdTrendFragment fragment;
    private ArrayList entries1;
    private ArrayList entries2;
    private ProgressDialog progressDialog;
    @Override
    public void onResponse(JSONArray response) {
        try {

            int daysInMonth=response.length();

            // One label slot per row. A row that fails keeps a null label and adds no entry at its
            // index, so labels stay aligned with row positions, not with entry count.
            String[] xvalues =new String[daysInMonth];
            for(int i=0;i<daysInMonth;i++)
            {
                JSONObject object= (JSONObject) response.get(i);

                // A malformed row is reported and skipped
                try {
                    String regionName=object.getString("region");
                    String strDate=object.getString("date");
                    int day=fragment.dayOfMonth(strDate);
                    xvalues[i]=String.valueOf(day);

                    String down=object.getString("totDownTime");
                    String mttr=object.getString("mttr");


                    float downTime=fragment.parseHours(down);
                    float mtt=fragment.parseHours(mttr);

                    // The x value is the row index i, matching xvalues[i]; for example the third
                    // row gives Entry(2, hours), labelled with that row's day of month.
                    entries1.add(new Entry(i,downTime));
                    entries2.add(new Entry(i,mtt));
                }
                catch (Exception e) {
                    Toast.makeText(fragment.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            // Both charts are drawn only with at least two down-time points, counting anything
            // already in the list the caller passed; with one point or none, the charts are left
            // as they were.
            if(entries1.size()>1)
            {
                fragment.drawDownTimeChart(entries1, xvalues);
                fragment.drawMttrChart(entries2,xvalues);
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(fragment.getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
        }

        // Reached both after normal parsing and after a caught JSONException.
        progressDialog.dismiss();
    }

    ChartDataResponseListener(SdTrendFragment fragment, ArrayList entries1, ArrayList entries2, ProgressDialog progressDialog)
    {
        this.fragment=fragment;
        this.entries1=entries1;
        this.entries2=entries2;
        this.progressDialog=progressDialog;

    }
}
