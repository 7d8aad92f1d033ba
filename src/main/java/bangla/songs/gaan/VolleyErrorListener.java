package bangla.songs.gaan;

import c.a.a.w;

/**
 * Volley error listener that ignores every error, so a failed request leaves the song list
 * unchanged.
 */
class VolleyErrorListener implements c.a.a.r.a_2 {
    final MainActivity activity;

    VolleyErrorListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // c.a.a.r.a_2
    public void a(w error) {
    }

}
