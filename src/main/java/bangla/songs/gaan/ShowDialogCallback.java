/*
 * Result callback that shows MainActivity's dialog whenever a result arrives, whatever the success
 * value.
 */
package bangla.songs.gaan;

import bangla.songs.gaan.Util.ResultCallback;

class ShowDialogCallback implements ResultCallback {
    final MainActivity activity;

    ShowDialogCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onResult(boolean success) {
        this.activity.dialog.show();
    }

}
