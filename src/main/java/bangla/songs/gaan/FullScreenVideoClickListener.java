package bangla.songs.gaan;

import android.view.View;

/**
 * Plays a video full screen with the loading dialog; the final true argument is passed to
 * playVideo, where VideoClickListener passes false.
 */
class FullScreenVideoClickListener implements View.OnClickListener {
    final MainActivity activity;

    final String title;

    final String videoId;

    final int songId;

    FullScreenVideoClickListener(MainActivity mainActivity, int songId, String title, String videoId) {
        this.activity = mainActivity;
        this.songId = songId;
        this.title = title;
        this.videoId = videoId;
    }

    public void onClick(View view) {
        // Shown before playVideo; playVideo dismisses it once the embed page has finished loading.
        activity.loadingDialog.show();
        // playVideo reads the id back as path segment 1 of this thumbnail address.
        activity.playVideo(activity,String.valueOf(songId), title, "https://img.youtube.com/vi/" + this.videoId + "/0.jpg", activity.loadingDialog, true);
    }

}
