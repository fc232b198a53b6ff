/*
 * Fills NcmChangesFragment's change list from a JSON array of change records. Each object becomes
 * a Subscriber item appended to fragment.changes, and the fragment's adapter is notified once
 * after the loop. The progress dialog is hidden at the end whether parsing worked or not.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;

import android.app.ProgressDialog;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.model.Subscriber;

class  ChangeDetailsResponseListener implements  Response.Listener<JSONArray> {
    final   NcmChangesFragment fragment;
    final ProgressDialog dialog;

     ChangeDetailsResponseListener(NcmChangesFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            // Items are appended to whatever fragment.changes already holds; nothing here clears
            // the list first.
            for(int i=0; i < response.length(); i++){
                JSONObject jsonObject = (JSONObject)response.get(i);
                // Each record is parsed inside its own try. A missing key shows its message and
                // skips only that record, and the remaining records still load.
                try {
                    String mlchgdetail = jsonObject.getString("mlchgdetail");
                    String mlimpactdesc = jsonObject.getString("mlimpactdesc");
                    String wonum = jsonObject.getString("wonum");
                    String mltargetregion = jsonObject.getString("mltargetregion");
                    String reportedby = jsonObject.getString("reportedby");
                    String mlinitdept = jsonObject.getString("mlinitdept");
                    String description = jsonObject.getString("description");
                    String targstartdate = jsonObject.getString("targstartdate");
                    String targcompdate = jsonObject.getString("targcompdate");
                    // The change fields are stored through Subscriber's setters exactly as shown:
                    // for example, wonum goes into accountType and targstartdate into email. Any
                    // code that reads these items must use the same mapping.
                    Subscriber item = new Subscriber();
                    item.setMsisdn(mlchgdetail);
                    item.setGender(mlimpactdesc);
                    item.setAccountType(wonum);
                    item.setFirstName(mltargetregion);
                    item.setCnic(reportedby);
                    item.setLastName(mlinitdept);
                    item.setAddress(description);
                    item.setEmail(targstartdate);
                    item.setDateOfBirth(targcompdate);
                    fragment.changes.add(item);
                } catch (Exception e) {
                    Toast.makeText(fragment.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
            // This runs once, after the loop, even if some records were skipped.
            this.fragment.adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(fragment.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
        dialog.hide();
    }
}
