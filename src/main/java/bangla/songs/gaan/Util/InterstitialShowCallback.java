/*
 * Passed to MainActivity.showInterstitial; on completion it ignores the flag and hands the
 * caller's callback to reloadAd.
 */
package bangla.songs.gaan.Util;

final class InterstitialShowCallback implements CompletionCallback {
    final ResultCallback callback;

    InterstitialShowCallback(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public void onComplete(boolean success) {
        InterstitialAdManager.reloadAd(this.callback);
    }

}
