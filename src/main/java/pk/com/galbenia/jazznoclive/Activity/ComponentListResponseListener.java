/*
 * Turns a JSON array of component objects into the choices of MRTGActivity's component spinner by
 * reading each object's componentname. It then dismisses the progress dialog.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;

import android.app.ProgressDialog;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;


class  ComponentListResponseListener implements  Response.Listener<JSONArray> {
    final MRTGActivity activity;
    final ProgressDialog dialog;

     ComponentListResponseListener(MRTGActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog =dialog;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            ArrayList components = new ArrayList();
            for (int i = 0; i < response.length(); i++) {
                JSONObject jsonObject = (JSONObject) response.get(i);
                // A record without componentname shows the error and is left out; the other
                // records are still collected.
                try {
                    String repeatedMoSP = jsonObject.getString("componentname");
                    components.add(repeatedMoSP);
                } catch (Exception ex) {
                    Toast.makeText(this.activity, ex.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
            // On an empty result the spinner keeps its current adapter, so any earlier choices
            // stay visible.
            if (components.size() > 0) {
                ArrayAdapter adapter = new ArrayAdapter(this.activity, android.R.layout.simple_spinner_dropdown_item,components);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                this.activity.compSpinner.setAdapter(adapter);
            }
            dialog.dismiss();
        } catch (Exception ex) {
            Toast.makeText(this.activity, ex.getMessage(), 1).show();
            dialog.dismiss();
        }

    }
}
