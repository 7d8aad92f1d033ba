/*
 * Runnable that, unless MainActivity is finishing, dismisses its progressDialog and then reports
 * true to the callback; if the dialog is null, the callback is never called.
 */
package bangla.songs.gaan;

import bangla.songs.gaan.Util.CompletionCallback;

class DismissDialogAndNotify implements Runnable {
    final MainActivity activity;

    final CompletionCallback callback;

    DismissDialogAndNotify(MainActivity mainActivity, CompletionCallback callback) {
        this.activity = mainActivity;
        this.callback = callback;
    }

    public void run() {
        if (!this.activity.isFinishing()) {
            if (this.activity.progressDialog != null) {
                this.activity.progressDialog.dismiss();
                this.callback.onComplete(true);
            }
        }
    }

}
