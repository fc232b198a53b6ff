/*
 * Parses a JSON array of node success and failure records for EvcReportFragment into three Product
 * lists, one for each SCP node. It then shows the SCP1 series and closes the progress dialog.
 * Records are read one by one: a bad record is reported and skipped, and the remaining records are
 * still parsed.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;

import android.app.ProgressDialog;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.model.Product;

class DownloadResponseListener implements Response.Listener<JSONArray> {
    final EvcReportFragment fragment;
    final ProgressDialog progress;

    DownloadResponseListener(EvcReportFragment evcReportFragment, ProgressDialog progressDialog) {
        this.fragment = evcReportFragment;
        this.progress = progressDialog;
    }

    @Override
    public void onResponse(JSONArray response) {
        final String[] labels = new String[(response.length() / 3)];
        final String[] labels2 = new String[(response.length() / 3)];
        final String[] labels3 = new String[(response.length() / 3)];
        try {
            // All three lists are cleared first, so each response replaces the earlier data
            // instead of adding to it.
            this.fragment.scp1Items.clear();
            this.fragment.scp2Items.clear();
            this.fragment.scp3Items.clear();

            for (int i = 0; i < response.length(); i++) {
                JSONObject rec = (JSONObject) response.get(i);

                // A missing key, a non-numeric percent or a failure in extractTime for one record
                // shows a toast and skips only that record.
                try {
                    String dateTime = this.fragment.extractTime(rec.getString("inserttime"));
                    String nodeValue = rec.getString("nodeName");
                    // The percentages arrive as strings, so "97.5" becomes 97.5f; text that is not
                    // a number throws and the record is skipped.
                    float fail = Float.valueOf(rec.getString("failurePercent"));
                    float success = Float.valueOf(rec.getString("successPercent"));
                    // Records are sorted by exact node name, and names other than the three SCP
                    // strings are dropped. In each Product, code holds the node, name holds the
                    // formatted time, weight holds the success percent and price holds the failure
                    // percent.
                    if (nodeValue.equals("EVC SCP1")) {
                        Product nochange = new Product();
                        nochange.setCode(nodeValue);
                        nochange.setName(dateTime);
                        nochange.setWeight(success);
                        nochange.setPrice(fail);
                        this.fragment.scp1Items.add(nochange);
                    } else if (nodeValue.equals("EVC SCP2")) {
                        Product nochange2 = new Product();
                        nochange2.setCode(nodeValue);
                        nochange2.setName(dateTime);
                        nochange2.setWeight(success);
                        nochange2.setPrice(fail);
                        this.fragment.scp2Items.add(nochange2);
                    }
                    if (nodeValue.equals("EVC SCP3")) {
                        Product nochange3 = new Product();
                        nochange3.setCode(nodeValue);
                        nochange3.setName(dateTime);
                        nochange3.setWeight(success);
                        nochange3.setPrice(fail);
                        this.fragment.scp3Items.add(nochange3);
                    }
                } catch (Exception e2) {
                    Toast.makeText(this.fragment.getContext(), e2.getMessage(), 1).show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.fragment.getActivity(), e.getMessage(), 1).show();
        }
        // Runs even after an error, so SCP1 is shown with whatever was parsed, and the dialog is
        // then closed.
        this.fragment.showScp("EVC SCP1");
        this.progress.dismiss();
    }
}
