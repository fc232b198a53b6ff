/*
 * Turns a JSON array of region availability rows into Banner objects for TchReportFragment. Each
 * response replaces owner.rbuList with a new list; "rbu", "displayDate" and "perC_AVAIL" map to
 * title, subtitle and url. The list is then passed to setRbuData.
 */
package pk.com.galbenia.jazznoclive.Activity;

import com.android.volley.Response;

import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.model.Banner;

class RbuResponseListener implements Response.Listener<JSONArray>{
    TchReportFragment owner;
    RbuResponseListener(TchReportFragment owner){
        this.owner = owner;
    }
    @Override
    public void onResponse(JSONArray array) {
        try {
            owner.rbuList = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = (JSONObject) array.get(i);
                // A row missing one of the keys shows a toast and is skipped; the loop carries on,
                // so the remaining rows are still added.
                try {
                    Banner item = new Banner();
                    item.setTitle(jsonObject.getString("rbu"));
                    item.setSubtitle(jsonObject.getString("displayDate"));
                    item.setUrl(jsonObject.getString("perC_AVAIL"));
                    owner.rbuList.add(item);
                }catch (Exception ex){
                    Toast.makeText(owner.getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
            // This runs even when every row failed, in which case setRbuData receives an empty
            // list.
            owner.setRbuData(owner.rbuList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
