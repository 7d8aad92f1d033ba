package bangla.songs.gaan;

import android.view.View;

/**
 * Plays a video with a loading dialog; the final true argument is passed to playVideo, where
 * VideoClickListener passes false.
 */
class VideoWithLoaderClickListener implements View.OnClickListener {
    final MainActivity activity;

    final String title;

    final String videoId;

    final int position;

    VideoWithLoaderClickListener(MainActivity mainActivity, int n, String title, String videoId) {
        this.activity = mainActivity;
        this.position = n;
        this.title = title;
        this.videoId = videoId;
    }

    public void onClick(View view) {
        activity.loadingDialog.show();
        MainActivity mainActivity = activity;
        mainActivity.playVideo(activity,String.valueOf(position), title, "https://img.youtube.com/vi/" + this.videoId + "/0.jpg", activity.loadingDialog, true);
    }

}
