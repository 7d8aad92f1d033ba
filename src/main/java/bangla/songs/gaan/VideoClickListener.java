package bangla.songs.gaan;

import android.view.View;

/**
 * Same as FullScreenVideoClickListener except playVideo receives false as its last argument, so
 * the video plays in a plain dialog.
 */
class VideoClickListener implements View.OnClickListener {
    final MainActivity activity;

    final int songId;

    final String title;

    final String videoId;


    VideoClickListener(MainActivity mainActivity, int songId, String title, String videoId) {
        this.activity = mainActivity;
        this.songId = songId;
        this.title = title;
        this.videoId = videoId;
    }

    public void onClick(View view) {
        activity.loadingDialog.show();
        activity.playVideo(activity,String.valueOf(songId), title, "https://img.youtube.com/vi/" + this.videoId + "/0.jpg", activity.loadingDialog, false);
    }

}
