/*
 * One-method callback; each call in the interstitial flow passes true.
 */
package bangla.songs.gaan.Util;

public interface ResultCallback {
    void onResult(boolean success);
}
