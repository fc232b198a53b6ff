/*
 * Volley response handler that redraws the MobiMapActivity map from a JSON array of sites: it
 * clears the map, reads each object's location and details, and calls drawSiteMarkers with a
 * multi-line snippet, the handler's label and the numeric status, then dismisses the loading
 * dialog.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SiteListListener implements Response.Listener<JSONArray> {
    final MobiMapActivity activity;
    final String label;
    final ProgressDialog dialog;

    SiteListListener(MobiMapActivity activity, String label, ProgressDialog dialog) {
        this.activity = activity;
        this.label = label;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            activity.map.clear();
            // An empty array leaves the map cleared with no markers and still dismisses the
            // dialog.
            for (int i = 0; i < response.length(); i++) {
                // A JSONException on one item, such as a missing key, shows a toast and skips only
                // that item.
                try {
                    JSONObject data = (JSONObject) response.get(i);
                    String priority = data.getString("priority");
                    String identifier = data.getString("identifier");
                    String mbu = data.getString("managingcity");
                    Double lng = data.getDouble("longitude");
                    Double lat = data.getDouble("lattitude");
                    String type = data.getString("type");

                    String sitecode = data.getString("sitecode");
                    String coveragecity = data.getString("coveragecity");
                    String celltypes = data.getString("celltypes");
                    int status = data.getInt("status");

                    // lastoccurrence may be JSON null; N/A is shown then.
                    String lastocc = "N/A";
                    if (!data.isNull("lastoccurrence")) {
                        lastocc = data.getString("lastoccurrence");
                    }

                    try {
                        LatLng siteLatlng = new LatLng(lat, lng);
                        // One detail per line, in the order site code, MBU, coverage city, cell
                        // types, last occurrence.
                        String snipet = "Site Code: " + sitecode + "\nMBU: " + mbu + "\nCoverage City: "
                                + coveragecity + "\nCell Types: " + celltypes + "\nLast Occ: " + lastocc;
                        activity.drawSiteMarkers(siteLatlng, identifier, snipet, label, status);
                    } catch (Exception ex) {
                        Toast.makeText(activity, ex.getMessage(), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
            // Dismissed only after every item has been handled.
            dialog.dismiss();
        } catch (Exception e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
