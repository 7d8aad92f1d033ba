/*
 * Runnable that dismisses the ProgressDialog it was given, only when that dialog is non-null and
 * MainActivity is not finishing; otherwise it does nothing.
 */
package bangla.songs.gaan;

import android.app.ProgressDialog;

class DismissDialogRunnable implements Runnable {
    final MainActivity activity;

    final ProgressDialog dialog;


    DismissDialogRunnable(MainActivity mainActivity, ProgressDialog dialog) {
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    public void run() {
        if (dialog != null && !this.activity.isFinishing()) {
            dialog.dismiss();
        }
    }

}
