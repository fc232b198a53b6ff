/*
 * Turns a JSON array of process status records into Notice items for FragmentBusVeonProcss and
 * refreshes its adapter once parsing is done. A bad record is reported and skipped, and the
 * progress dialog is closed at the end on every path.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;

import android.app.ProgressDialog;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.model.Notice;

class ProcessResponseListener implements Response.Listener<JSONArray> {
    final ProgressDialog progress;
    final String url;
    final FragmentBusVeonProcss fragment;

    ProcessResponseListener(FragmentBusVeonProcss fragmentBusVeonProcss, String str, ProgressDialog progressDialog) {
        this.fragment = fragmentBusVeonProcss;
        this.url = str;
        this.progress = progressDialog;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            // Cleared first, so each response replaces the earlier list.
            this.fragment.items.clear();
            // For an empty array only a toast is shown; updateAdapter is not called on this path.
            if (response.length() <= 0) {
                Toast.makeText(this.fragment.context, "No record found", 1).show();
            } else {
                for (int i = 0; i < response.length(); i++) {
                    JSONObject rec = (JSONObject) response.get(i);
                    try {
                        String status = rec.getString("status");
                        // substring(11, 16) takes characters 11 to 15, which is the hour and
                        // minute in an ISO-style timestamp. A shorter string throws, and that
                        // record is skipped with a toast.
                        String time = rec.getString("lastCollectionTime").toString().substring(11, 16);
                        String title = rec.getString("name");
                        String subTitle = rec.getString("nginxResourceName");
                        // The fields are reused for display: body holds the status, title the
                        // time, subtitle the name and footer the resource name.
                        Notice notice = new Notice();
                        notice.setBody(status);
                        notice.setTitle(time);
                        notice.setSubtitle(title);
                        notice.setFooter(subTitle);
                        this.fragment.items.add(notice);
                    } catch (Exception ex) {
                        Toast.makeText(this.fragment.context, ex.getMessage(), 1).show();
                    }
                }
                // Called once after every record has been read, with the URL this listener was
                // built with.
                this.fragment.updateAdapter(this.url);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.fragment.context, e.getMessage(), 1).show();
        }
        // Outside both try blocks, so the dialog closes whether parsing succeeds, finds nothing or
        // fails.
        this.progress.dismiss();
    }
}
