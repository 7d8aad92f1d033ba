package bangla.songs.gaan.Util;

/**
 * The forced update's button: opens the store page as UpdateNowClickListener does.
 */
class ForceUpdateClickListener extends UpdateNowClickListener {
    ForceUpdateClickListener(Update_App update_App) {
        // No override, so a tap opens the same store page.
        super(update_App);
    }
}
