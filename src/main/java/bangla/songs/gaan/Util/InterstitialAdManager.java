/*
 * Caps interstitial ads through static state that every caller shares. The constructor stores the
 * context, sets the count equal to the threshold, creates the ad and starts a load; loadAd relies
 * on the ad created there. showAd either raises the count or, once it reaches the threshold, calls
 * MainActivity.showInterstitial with an InterstitialShowCallback that forwards to reloadAd.
 * reloadAd shows a loaded ad and attaches InterstitialAdCallback, which reloads the ad and sets
 * the count back to 1 when the ad closes.
 */
package bangla.songs.gaan.Util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import bangla.songs.gaan.MainActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAdManager {
    public static InterstitialAd interstitialAd;

    static Context context;

    /**
     * Starts at 4, but the constructor replaces it with the threshold, so the first showAd call
     * shows an ad. With threshold 3, the count is 3 and an ad shows; closing it resets the count
     * to 1; the next two calls raise it to 2 and then 3; the call after that shows again.
     */
    public static int showCount = 4;
    static int startMode;
    public static int threshold;


    public InterstitialAdManager(Context context, int startMode, int threshold) {

        // Any exception during setup is discarded, leaving whichever static fields were set by
        // then.
        try {
            InterstitialAdManager.context = context;
            InterstitialAdManager.startMode = startMode;
            InterstitialAdManager.threshold = threshold;
            InterstitialAdManager.showCount = threshold;
            InterstitialAdManager.interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
            InterstitialAdManager.loadAd();
            InterstitialAdManager.interstitialAd.setAdListener(new InterstitialAdErrorListener(this));
        }
        catch (Exception e) {

        }
    }

    public static void loadAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // Each request registers the two listed test devices with the builder.
        builder.addTestDevice("DB4D96ED30621E4119E974E10419AEA8");
        builder.addTestDevice("7E88DB8106E5EFA326E606FC7474DA61");
        InterstitialAdManager.interstitialAd.loadAd(builder.build());

    }

    public static boolean isNetworkAvailable(Context context) {
        if (context != null) {
            NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected();
        }
        // A null context counts as connected, so showAd goes on to its ad branch instead of the
        // offline toast.
        return true;
    }

    public static void showAd(ResultCallback resultCallback) {
        try {
            if (isNetworkAvailable(context)) {
                // The interstitial is shown only once the call count reaches the threshold
                if (InterstitialAdManager.showCount >= InterstitialAdManager.threshold) {
                    ((MainActivity)context).showInterstitial(new InterstitialShowCallback(resultCallback));
                } else {
                    // Below the threshold, the call only counts and releases the caller at once.
                    InterstitialAdManager.showCount++;
                    if (resultCallback != null) {
                        resultCallback.onResult(true);
                    }
                }
            } else {
                // Offline, the user sees a toast and MainActivity is finished; the callback is not
                // called on this path.
                Toast.makeText(context, "No Internet", Toast.LENGTH_SHORT).show();
                ((MainActivity)InterstitialAdManager.context).finish();
            }
        } catch (Exception e) {
            // Any exception, such as a context that is not a MainActivity failing the cast, still
            // releases the caller with true.
            if (resultCallback != null) {
                resultCallback.onResult(true);
            }
        }
    }

    /**
     * Only a loaded ad defers the callback, which then waits for InterstitialAdCallback; each
     * other branch, including a caught exception, reports true at once.
     */
    static void reloadAd(ResultCallback resultCallback) {
        try {
            if (InterstitialAdManager.context != null) {
                if (InterstitialAdManager.interstitialAd != null) {
                    if (InterstitialAdManager.interstitialAd.isLoaded()) {
                        InterstitialAdManager.interstitialAd.show();
                        // The listener is attached after show and replaces the error listener, so
                        // the close or a later failure reaches the caller.
                        InterstitialAdManager.interstitialAd.setAdListener(new InterstitialAdCallback(resultCallback));
                    } else if (resultCallback != null) {
                        resultCallback.onResult(true);
                    }
                } else {
                    if (resultCallback != null) {
                        resultCallback.onResult(true);
                    }
                    // The rebuilt ad gets no listener here; it receives one when a later reloadAd
                    // shows it.
                    InterstitialAdManager.interstitialAd = new InterstitialAd(InterstitialAdManager.context);
                    interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
                    loadAd();
                }
            } else {
                if (resultCallback != null) {
                    resultCallback.onResult(true);
                }

                new MainActivity().refreshAd();

            }
        } catch (Exception e) {
            if (resultCallback != null) {
                resultCallback.onResult(true);
            }
        }
    }


}
