/*
 * Ad listener that the InterstitialAdManager constructor attaches; on a failed load it only logs
 * the error code under the "data" tag.
 */
package bangla.songs.gaan.Util;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class InterstitialAdErrorListener extends AdListener {
    final InterstitialAdManager interstitial;

    InterstitialAdErrorListener(InterstitialAdManager interstitialAdManager) {
        this.interstitial = interstitialAdManager;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        Log.e("data", String.valueOf(errorCode));
    }

}
