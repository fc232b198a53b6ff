/*
 * Turns a JSON array of daily rows into downtime and MTTR chart entries for the owning trend
 * fragment, which parses the values and draws the charts. The caller creates both entry lists and
 * the progress dialog. This listener appends to the lists, then hands them and one label per row
 * back to the fragment, and dismisses the dialog when it finishes.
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

class ChartResponseListener2 implements Response.Listener<JSONArray>
{
    final VslaAlarmsTrendFragment owner;
    final ArrayList downtimeEntries;
    final ArrayList mttrEntries;
    final ProgressDialog dialog;
    ChartResponseListener2(final VslaAlarmsTrendFragment vslaAlarmsTrendFragment,final ArrayList downtimeEntries,final ArrayList mttrEntries,final ProgressDialog dialog)
    {
        this.owner = vslaAlarmsTrendFragment;
        this.downtimeEntries = downtimeEntries;
        this.mttrEntries=mttrEntries;
        this.dialog = dialog;
    }
    @Override
    public void onResponse(JSONArray response)
    {
        JSONObject jsonObject;
        try
        {
            // There is one label slot per row, indexed like the entries. A row that fails before
            // its date is parsed leaves its slot null.
            String[] labels = new String[response.length()];
            String region;
            String date;
            String totdowntime;
            String mttr;



            // Each row is read separately so that one bad row does not stop the others from being
            // plotted.
            for (int i = 0; i < response.length(); i++)
            {
                jsonObject = (JSONObject) response.get(i);
                try
                {
                    region = jsonObject.getString("region");
                    date = jsonObject.getString("date");
                    // The x-axis label is the day of month that the owner parses from the row's
                    // date string.
                    labels[i] = String.valueOf(owner.parseDayOfMonth(date));
                    totdowntime = jsonObject.getString("totDownTime");
                    mttr = jsonObject.getString("mttr");

                    float downtimeValue = owner.parseHours(totdowntime);
                    float mttrValue = owner.parseHours(mttr);




                    // The x-value is the row index i, not a running count. If row 1 of 3 fails,
                    // the entries sit at x = 0 and x = 2, and each still lines up with labels[i].
                    downtimeEntries.add(new Entry(i, downtimeValue));
                    mttrEntries.add(new Entry(i, mttrValue));

                }
                catch (Exception e)
                {

                    // Any exception while reading or parsing a row lands here and shows the
                    // session message. That row adds no entries, and the loop moves on to the next
                    // row.
                    Toast.makeText(owner.getContext(), "Session has been expired.\n" + "Please relogin", Toast.LENGTH_LONG).show();
                }
            }
            // A chart is drawn only with at least two points. With zero or one good row, the chart
            // is left as it was.
            if (downtimeEntries.size() > 1)
            {
                owner.showDownTimeChart(downtimeEntries, labels);
            }
            if (mttrEntries.size() > 1)
            {
                owner.showMttrChart(mttrEntries, labels);
            }

        }
        catch (JSONException e)
        {
            e.printStackTrace();
            Toast.makeText(owner.getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
        // Runs after both the normal path and the JSONException path, so the loading dialog closes
        // in either case.
        dialog.dismiss();
    }
}
