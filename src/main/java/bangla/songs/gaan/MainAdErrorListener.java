package bangla.songs.gaan;

import android.util.Log;

/**
 * Ad listener whose only extra work is logging the numeric error code under the "data" tag.
 */
class MainAdErrorListener extends com.google.android.gms.ads.a_2 {
    final MainActivity activity;

    MainAdErrorListener(MainActivity a) {
        this.activity = a;
    }

    @Override
    public void a(int n) {
        super.a(n);
        Log.e("data", String.valueOf(n));
    }
}
