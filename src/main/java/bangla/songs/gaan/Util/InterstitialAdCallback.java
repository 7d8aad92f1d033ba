/*
 * Ad listener that InterstitialAdManager.reloadAd attaches after showing an ad, so the caller's
 * ResultCallback gets true on close or on a failed load.
 */
package bangla.songs.gaan.Util;

import com.google.android.gms.ads.AdListener;

final class InterstitialAdCallback extends AdListener {
    final ResultCallback callback;

    InterstitialAdCallback(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public void onAdClosed() {
        // Loading the next ad and setting the count to 1 restarts the cycle; this listener stays
        // attached, so a failure of this load also reaches the callback.
        InterstitialAdManager.loadAd();
        InterstitialAdManager.showCount = 1;
        if (this.callback != null) {
            this.callback.onResult(true);
        }
        super.onAdClosed();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        if (this.callback != null) {
            this.callback.onResult(true);
        }
        super.onAdFailedToLoad(errorCode);
    }

}
