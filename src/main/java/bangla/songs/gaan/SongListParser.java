package bangla.songs.gaan;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import bangla.songs.gaan.model.SongItem;

/**
 * Volley success listener that parses the song list JSON array and appends each entry to the
 * shared MainActivity.songs list.
 */
class SongListParser implements com.android.volley.Response.Listener<String> {
    final MainActivity activity;

    SongListParser(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onResponse(String response) {
        try {
            // Any missing key or non-array body throws JSONException, which stops parsing; items
            // already added before the failure stay in the list.
            JSONArray jsonarray = new JSONArray(response);
            int n = 0;
            while (n < jsonarray.length()) {
                JSONObject jsonobject = jsonarray.getJSONObject(n);
                SongItem songitem = new SongItem();
                songitem.setName(jsonobject.getString("name"));
                songitem.setUrl(jsonobject.getString("url"));
                songitem.setImage(jsonobject.getString("img"));
                songitem.setPromoDesc(jsonobject.getString("promodesc"));
                songitem.setPromoImage(jsonobject.getString("promoimg"));
                songitem.setDynamicLink(jsonobject.getString("dynamic_link"));
                songitem.setFocus(jsonobject.getString("focus"));
                MainActivity.songs.add(songitem);
                // "focus" is read twice, as a string for the item and as an int here; a value like
                // "1" parses for both. When several entries have focus 1, the last one wins.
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
