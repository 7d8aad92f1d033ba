package bangla.songs.gaan;

import android.util.Log;

/**
 * Ad listener whose only extra work is logging the numeric error code under the "data" tag.
 */
class MainAdErrorListener extends com.google.android.gms.ads.AdListener {
    final MainActivity activity;

    MainAdErrorListener(MainActivity a) {
        this.activity = a;
    }

    @Override
    public void onAdFailedToLoad(int n) {
        super.onAdFailedToLoad(n);
        Log.e("data", String.valueOf(n));
    }
}
