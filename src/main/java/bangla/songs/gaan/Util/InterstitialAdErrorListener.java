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
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        Log.e("data", String.valueOf(errorCode));
    }

}
