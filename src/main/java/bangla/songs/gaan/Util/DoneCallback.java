/*
 * One-method callback that FavoriteToggleListener calls with true after unfavoriting.
 */
package bangla.songs.gaan.Util;

public interface DoneCallback {
    void onDone(boolean success);
}
