package bangla.songs.gaan;

import com.codemybrainsout.ratingdialog.RatingDialog;

/**
 * The rating prompt's feedback form listener; it ignores the submitted text.
 */
class RatingFormListener implements RatingDialog.Builder.RatingDialogFormListener {
    final MainActivity activity;

    RatingFormListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Submitting the form only closes the prompt; the feedback text is not stored.
     */
    @Override
    public void onFormSubmitted(String feedback) {
    }

}
