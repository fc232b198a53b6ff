/*
 * Turns a JSON array of change-request rows into Subscriber objects, appends them to the
 * NcmPlanFragment's dataList, refreshes its adapter and hides the progress dialog it was given.
 * Each row is read inside its own try block, so a bad row is reported by toast and skipped while
 * the other rows still load. This listener only adds to the list and never clears it.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.model.Subscriber;

class ChangeRequestResponseListener implements Response.Listener<JSONArray> {

    final NcmPlanFragment fragment;
    final ProgressDialog dialog;

    ChangeRequestResponseListener(NcmPlanFragment fragment, ProgressDialog dialog) {

        this.fragment = fragment;
        this.dialog = dialog;

    }

    @Override
    public void onResponse(JSONArray response) {

        try {

            // Process the JSON
            if (response.length() > 0) {

                // An empty array skips this loop, and only the "No record found." toast below is
                // shown.
                for (int i = 0; i < response.length(); i++) {

                    // Get current json object
                    JSONObject subscriber = (JSONObject) response.get(i);

                    try {

                        // Copy the change request fields
                        Subscriber objSubscriber = new Subscriber();

                        // The ten keys map onto Subscriber setters as written, e.g. "wonum" goes
                        // to setAccountType and "targstartdate" goes to setEmail. getString throws
                        // JSONException for a missing key, so the whole row is dropped before the
                        // add below.
                        objSubscriber.setMsisdn(subscriber.getString("pmchgtype"));
                        objSubscriber.setGender(subscriber.getString("domain"));
                        objSubscriber.setAccountType(subscriber.getString("wonum"));
                        objSubscriber.setFirstName(subscriber.getString("mltargetregion"));
                        objSubscriber.setCnic(subscriber.getString("reportedby"));
                        objSubscriber.setLastName(subscriber.getString("mlinitdept"));
                        objSubscriber.setAddress(subscriber.getString("description"));
                        objSubscriber.setEmail(subscriber.getString("targstartdate"));
                        objSubscriber.setDateOfBirth(subscriber.getString("targcompdate"));
                        objSubscriber.setCity(subscriber.getString("mlchangestatus"));

                        // Add the row to the list
                        fragment.dataList.add(objSubscriber);

                    } catch (Exception e) {

                        // Catches any row failure, including a missing key. The loop then goes on
                        // with the next index.
                        Toast.makeText(fragment.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();

                    }

                }

            } else {
                Toast.makeText(fragment.getContext(), "No record found.", Toast.LENGTH_LONG).show();

            }

            // Runs for both the empty and the non-empty array, so the list is redrawn even when
            // the toast reports that nothing was found.
            fragment.mAdapter.notifyDataSetChanged();

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(fragment.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }

        // Hide the progress dialog
        dialog.hide();

    }
}
