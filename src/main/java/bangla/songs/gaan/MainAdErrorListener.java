/*
 * Ad listener for MainActivity that logs the error code of a failed ad load under the "data" tag.
 */
package bangla.songs.gaan;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class MainAdErrorListener extends AdListener {
    final MainActivity activity;

    MainAdErrorListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        Log.e("data", String.valueOf(errorCode));
    }
}
