/*
 * Which branch runs depends on MainActivity.favorited, a flag shared with the activity, and not on
 * the stored favorite column. Each branch first asks InterstitialAdManager to count or show an ad,
 * then writes the column for the row whose id equals songId, recolours the icon and flips the
 * flag.
 */
package bangla.songs.gaan;

import android.graphics.Color;
import android.view.View;

import net.steamcrafted.materialiconlib.MaterialIconView;

import bangla.songs.gaan.Util.DoneCallback;
import bangla.songs.gaan.Util.InterstitialAdManager;
import bangla.songs.gaan.data.AnalyticsEvent;
import bangla.songs.gaan.data.AnalyticsEvent_Table;

import com.raizlabs.android.dbflow.sql.language.SQLite;

/**
 * Toggles the favourite state of one song in its stored row and recolours the icon.
 */
class FavoriteToggleListener implements View.OnClickListener {
    final MainActivity activity;

    final MaterialIconView icon;

    final DoneCallback callback;

    final int songId;


    FavoriteToggleListener(MainActivity mainActivity, int songId, MaterialIconView iconView, DoneCallback callback) {
        this.activity = mainActivity;
        this.songId = songId;
        this.icon = iconView;
        this.callback = callback;
    }

    public void onClick(View view) {
        if (this.activity.favorited) {
            // With a null callback, showAd only advances or resets its counter, and no result
            // comes back here.
            InterstitialAdManager.showAd(null);
            SQLite.update(AnalyticsEvent.class).set(AnalyticsEvent_Table.favorite.eq(0)).where(AnalyticsEvent_Table.id.eq(this.songId)).execute();
            this.icon.setColor(Color.WHITE);
            // The callback is called only when unfavoriting, and activity.dialog is dismissed only
            // when a callback was supplied.
            if (this.callback != null) {
                this.callback.onDone(true);
                if (!this.activity.isFinishing()) {
                    if (this.activity.dialog != null) {
                        this.activity.dialog.dismiss();
                    }
                }
            }
            this.activity.favorited = false;
            return;
        }
        InterstitialAdManager.showAd(null);
        SQLite.update(AnalyticsEvent.class).set(AnalyticsEvent_Table.favorite.eq(1)).where(AnalyticsEvent_Table.id.eq(this.songId)).execute();
        // Favoriting does not call the callback, so only the unfavorite path notifies the caller.
        this.icon.setColor(Color.parseColor("#FF4B2B"));
        this.activity.favorited = true;
    }

}
