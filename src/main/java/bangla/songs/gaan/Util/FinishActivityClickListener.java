/*
 * Click listener that closes the Update_App screen; Update_App attaches it to its later button.
 */
package bangla.songs.gaan.Util;

import android.view.View;

class FinishActivityClickListener implements View.OnClickListener {
    final Update_App activity;

    FinishActivityClickListener(Update_App update_App) {
        this.activity = update_App;
    }

    public void onClick(View view) {
        this.activity.finish();
    }

}
