package bangla.songs.gaan;

/**
 * The rating prompt's feedback form listener; it ignores the submitted text.
 */
class RatingFormListener implements com.codemybrainsout.ratingdialog.RatingDialog.Builder.RatingDialogFormListener {
    final MainActivity activity;

    RatingFormListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // com.codemybrainsout.ratingdialog.RatingDialog.Builder.RatingDialogFormListener
    public void onFormSubmitted(String feedback) {
    }

}
