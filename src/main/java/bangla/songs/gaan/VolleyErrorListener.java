package bangla.songs.gaan;

import com.android.volley.VolleyError;

/**
 * Volley error listener that ignores every error, so a failed request leaves the song list
 * unchanged.
 */
class VolleyErrorListener implements com.android.volley.Response.ErrorListener {
    final MainActivity activity;

    VolleyErrorListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError error) {
    }

}
