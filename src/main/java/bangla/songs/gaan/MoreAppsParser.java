/*
 * Each object must carry all seven keys; a missing key or malformed JSON throws JSONException and
 * ends parsing. Entries added before the failure stay in the shared list. The list is not cleared
 * here, so a second response appends to the earlier entries.
 */
package bangla.songs.gaan;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import bangla.songs.gaan.model.AppItem;

/**
 * Volley success listener that parses the more-apps feed's JSON array and appends each entry to
 * the shared MainActivity.moreApps list.
 */
class MoreAppsParser implements Response.Listener<String> {
    final MainActivity activity;

    MoreAppsParser(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONArray jsonarray = new JSONArray(response);
            int n = 0;
            while (n < jsonarray.length()) {
                JSONObject jsonobject = jsonarray.getJSONObject(n);
                AppItem appItem = new AppItem();
                // getString throws for an absent key, so one incomplete entry stops the whole
                // loop.
                appItem.setName(jsonobject.getString("name"));
                appItem.setUrl(jsonobject.getString("url"));
                appItem.setImage(jsonobject.getString("img"));
                appItem.setPromoDesc(jsonobject.getString("promodesc"));
                appItem.setPromoImage(jsonobject.getString("promoimg"));
                appItem.setDynamicLink(jsonobject.getString("dynamic_link"));
                appItem.setFocus(jsonobject.getString("focus"));
                MainActivity.moreApps.add(appItem);
                // "focus" is stored as a string but compared as an int; when several entries have
                // 1, the last one wins. For example, with focus values 0, 1 and 1, focusIndex ends
                // at 2.
                if (jsonobject.getInt("focus") == 1) {
                    this.activity.focusIndex = n;
                    Log.e("version", String.valueOf(n));
                }
                ++n;
            }
        }
        catch (JSONException exception) {
            exception.printStackTrace();
            return;
        }
    }

}
