package bangla.songs.gaan;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Opens a video in the YouTube app through the vnd.youtube scheme; videoId is the bare video id.
 */
class YoutubeOpenClickListener implements View.OnClickListener {
    final MainActivity activity;

    final String videoId;


    YoutubeOpenClickListener(MainActivity mainActivity, String videoId) {
        this.activity = mainActivity;
        this.videoId = videoId;
    }

    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId));
        intent.putExtra("VIDEO_ID", videoId);
        intent.putExtra("force_fullscreen", true);
        try {
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Shown when no installed app handles the vnd.youtube URI.
            Toast.makeText(this.activity, "YouTube not Found", Toast.LENGTH_SHORT).show();
        }
    }
}
