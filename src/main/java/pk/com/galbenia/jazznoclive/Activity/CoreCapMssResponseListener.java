/*
 * Fills CoreCapFragment's sp_mss spinner with the mss value from each row of a Volley JSON array.
 * It then loads cap data for the spinner's selected entry. The loading dialog is dismissed after
 * success and after a JSON error, which is shown in a toast.
 */
package pk.com.galbenia.jazznoclive.Activity;

import android.app.ProgressDialog;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CoreCapMssResponseListener implements Response.Listener<JSONArray> {
    final CoreCapFragment fragment;
    final ProgressDialog progressDialog;

    CoreCapMssResponseListener(CoreCapFragment coreCapFragment, ProgressDialog progressDialog) {
        fragment = coreCapFragment;
        this.progressDialog = progressDialog;
    }

    @Override // Response.Listener
    public void onResponse(JSONArray list) {
        try {
            ArrayList items = new ArrayList();
            for (int i = 0; i < list.length(); i++) {
                // Every row must carry an mss key. A single missing key ends the loop with a
                // JSONException, and the spinner keeps whatever adapter it had before.
                items.add(((JSONObject) list.get(i)).getString("mss"));
            }
            // The same dropdown layout is used for the closed spinner and its open list.
            ArrayAdapter<String> adp = new ArrayAdapter<>(fragment.getContext(), android.R.layout.simple_spinner_dropdown_item, items);
            adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fragment.sp_mss.setAdapter(adp);
            // Needs a selected item, so it is skipped when the response holds no rows.
            if (fragment.sp_mss.getSelectedItem() != null) {
                // A spinner given a non-empty adapter selects position 0, so this loads the first
                // mss name from the reply.
                fragment.loadCapOps(fragment.sp_mss.getSelectedItem().toString());
            }
        } catch (JSONException error) {
            error.printStackTrace();
            Toast.makeText(fragment.getActivity(), error.getMessage(), 1).show();
        }
        progressDialog.dismiss();
    }
}
