/*
 * Volley error callback for MainActivity requests; its handler body is empty, so received errors
 * change nothing.
 */
package bangla.songs.gaan;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class VolleyErrorListener implements Response.ErrorListener {
    final MainActivity activity;

    VolleyErrorListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }

}
