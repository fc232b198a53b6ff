/*
 * Receives the hourly JSON array for NarPriorityFragment and builds chart entries from each
 * record's "nwa" value, labelled "hour:00", then passes them to plot2gChart. A record that cannot
 * be read is checked for a true "error" flag, which logs out and finishes the activity. An empty
 * array only shows a notice. The progress dialog is dismissed after parsing, including when a
 * JSONException is caught.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.github.mikephil.charting.data.Entry;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.SessionManager;

class HourlyDataListener implements Response.Listener<JSONArray> {
    final NarPriorityFragment fragment;
    final ProgressDialog dialog;
    HourlyDataListener(NarPriorityFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(JSONArray response) {


            ArrayList<Entry> dataModels = new ArrayList<>();
            try {
                dataModels.clear();
                // For an empty array, plot2gChart is not called at all.
                if (response.length() > 0) {

                    String[] labels = new String[response.length()];

                    for (int i = 0; i < response.length(); i++) {
                        JSONObject dataobj = (JSONObject) response.get(i);
                        try {
                            // The label is written before the value is parsed, so a record with a
                            // valid hour but a bad "nwa" keeps its label yet gets no entry.
                            // Entries use x = i, so the remaining points still line up with their
                            // labels. For example, hour "7" gives the label "7:00".
                            labels[i] = dataobj.getString("hour") + ":00";
                            Float val = Float.valueOf(dataobj.getString("nwa"));
                            dataModels.add(new Entry(i, val));
                        } catch (Exception ex) {
                            try {
                                // Any failure in this check, such as the record having no boolean
                                // "error", is ignored and the loop moves on to the next record.
                                if (dataobj.getBoolean("error")) {
                                    Toast.makeText(fragment.getContext(), "Session has been expired.\nPlease relogin", Toast.LENGTH_LONG).show();
                                    new SessionManager(fragment.getActivity().getApplicationContext()).logout();
                                    fragment.getActivity().finish();
                                }
                            } catch (Exception ex2) { }
                        }
                    }
                    // This runs even after the session-expiry branch above, with whatever entries
                    // were collected.
                    fragment.plot2gChart(dataModels, labels);

                } else {
                    Toast.makeText(fragment.getContext(),"No Record Found",Toast.LENGTH_LONG).show();

                }

            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(fragment.getContext(),e.getMessage(),Toast.LENGTH_LONG).show();
            }

            dialog.dismiss();

    }
}
