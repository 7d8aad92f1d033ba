package bangla.songs.gaan.Util;

import android.util.Log;

/**
 * Interstitial listener that only logs the error code under the "data" tag.
 */
class InterstitialAdErrorListener extends com.google.android.gms.ads.AdListener {
    final InterstitialAdManager interstitial;

    InterstitialAdErrorListener(InterstitialAdManager interstitialAdManager) {
        this.interstitial = interstitialAdManager;
    }

    @Override
    public void onAdFailedToLoad(int n) {
        super.onAdFailedToLoad(n);
        Log.e("data", String.valueOf(n));
    }

}
