package bangla.songs.gaan;

/**
 * Listener that ignores the string it receives.
 */
class EmptyStringListener implements com.codemybrainsout.ratingdialog.RatingDialog.Builder.RatingDialogFormListener {
    final MainActivity activity;

    EmptyStringListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // com.codemybrainsout.ratingdialog.RatingDialog.Builder.RatingDialogFormListener
    public void onFormSubmitted(String str) {
    }

}
