package bangla.songs.gaan.Util;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's store page, so that the user can update it.
 */
class UpdateNowClickListener implements View.OnClickListener {
    final Update_App activity;

    UpdateNowClickListener(Update_App update_App) {
        this.activity = update_App;
    }

    public void onClick(View view) {
        // The running package name is used, so the page follows the app id. In tests that is
        // com.gujarati.dj.songs.
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this.activity.getPackageName())));
    }

}
