/*
 * Robolectric tests that drive MainActivity through the Host helpers and check the song dialog.
 * They cover opening a song from a list and toggling its favourite, which is checked both in the
 * stored AnalyticsEvent row and in the icon's colour. They also cover playing the video in a
 * WebView dialog, handing the video to YouTube or showing a toast when it is absent, and opening a
 * song from a notification's sid extra. Several tests open the dialog through
 * openFirstSongOfFirstAlbum before using activity.dialog.
 */
package bangla.songs.gaan;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import bangla.songs.gaan.data.AnalyticsEvent;
import bangla.songs.gaan.data.AnalyticsEvent_Table;

import com.gujarati.dj.songs.R;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import net.steamcrafted.materialiconlib.MaterialIconView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SongDialogTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a freshly launched
     * activity; the sid test replaces it with one launched from an intent.
     */
    MainActivity activity = Host.launch(null);

    /**
     * Taps row 0 of homeRec on the top screen, then row 0 of song_rec on the screen that it opens;
     * the tests expect this song to be "Amar Sonar Bangla", stored as row id 1.
     */
    private void openFirstSongOfFirstAlbum() {
        Host.tapRow(Host.top(activity), R.id.homeRec, 0);
        Host.tapRow(Host.top(activity), R.id.song_rec, 0);
    }

    /**
     * The cast holds because the MaterialIconView stub's setColor installs a ShapeDrawable whose
     * paint carries the given colour.
     */
    private int iconColour() {
        return ((ShapeDrawable) ((MaterialIconView) activity.dialog.findViewById(R.id.dialogFavorite)).getDrawable()).getPaint().getColor();
    }

    /**
     * Reads the favorite column of the AnalyticsEvent row with this id from the database; get(0)
     * throws when no row has that id.
     */
    private int storedFavourite(int id) {
        return SQLite.select().from(AnalyticsEvent.class).where(AnalyticsEvent_Table.id.eq(id)).queryList().get(0).getFavorite();
    }

    @Test
    public void aSongOpensItsDialogAndTheIconTogglesItsFavourite() {
        openFirstSongOfFirstAlbum();
        assertTrue(activity.dialog.isShowing());
        assertEquals("Amar Sonar Bangla", ((TextView) activity.dialog.findViewById(R.id.dialogTitle)).getText().toString());
        assertEquals(Color.WHITE, iconColour());
        // Each click flips the stored flag and the colour: first 0 to 1 with #FF4B2B, then back to
        // 0 with white.
        activity.dialog.findViewById(R.id.dialogFavorite).performClick();
        assertEquals(1, storedFavourite(1));
        assertEquals(Color.parseColor("#FF4B2B"), iconColour());
        activity.dialog.findViewById(R.id.dialogFavorite).performClick();
        assertEquals(0, storedFavourite(1));
        assertEquals(Color.WHITE, iconColour());
    }

    @Test
    public void unfavouritingFromTheFavouritesListRemovesTheRow() {
        // Marks row 2 as a favourite directly in the database, so the favourites list opened next
        // has a row to tap.
        SQLite.update(AnalyticsEvent.class).set(AnalyticsEvent_Table.favorite.eq(1)).where(AnalyticsEvent_Table.id.eq(2)).execute();
        shadowOf(activity).clickMenuItem(R.id.favorites);
        Host.settle();
        Host.tapRow(Host.top(activity), R.id.song_rec, 0);
        // Opening from the favourites list sets favorited; in that mode unfavouriting also closes
        // the dialog and leaves the empty-list message.
        assertTrue(activity.favorited);
        activity.dialog.findViewById(R.id.dialogFavorite).performClick();
        Host.settle();
        assertEquals(0, storedFavourite(2));
        assertFalse(activity.dialog.isShowing());
        assertEquals(asList("No favourite songs yet"), Host.texts(Host.top(activity), R.id.noFavYet));
    }

    @Test
    public void playLoadsTheEmbedPageAndDismissesTheLoader() {
        openFirstSongOfFirstAlbum();
        // Both controls must pass the same checks; they differ only in the FLAG_FULLSCREEN bit on
        // the player's window, which is set for dialogFullScreen and clear for dialogPlay.
        for (int control : new int[] {R.id.dialogPlay, R.id.dialogFullScreen}) {
            activity.dialog.findViewById(control).performClick();
            assertTrue(activity.loadingDialog.isShowing());
            Dialog player = ShadowDialog.getLatestDialog();
            // The player dialog's content view holds the WebView as its first child.
            WebView page = (WebView) ((android.view.ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals("https://www.youtube.com/embed/Q3aBfWx9kTm?autoplay=1", shadowOf(page).getLastLoadedUrl());
            assertEquals(control == R.id.dialogFullScreen, (player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
            // Robolectric loads no pages, so the test calls the app's WebViewClient.onPageFinished
            // itself; that call is what should dismiss loadingDialog.
            shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
            Host.settle();
            assertFalse(activity.loadingDialog.isShowing());
        }
    }

    @Test
    public void youtubeControlOpensTheVideoOrSaysYoutubeIsMissing() {
        openFirstSongOfFirstAlbum();
        activity.dialog.findViewById(R.id.dialogYoutube).performClick();
        assertEquals("vnd.youtube:Q3aBfWx9kTm", shadowOf(activity).getNextStartedActivity().getDataString());
        // With checkActivities(true), Robolectric throws ActivityNotFoundException when no
        // activity resolves an intent, so the second click takes the "YouTube not Found" path.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.dialog.findViewById(R.id.dialogYoutube).performClick();
        assertEquals("YouTube not Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNotificationsSidOpensThatSong() {
        // The intent's sid of 5 alone opens that song's dialog at launch, with no taps.
        activity = Host.launch(new Intent().putExtra("sid", 5));
        assertTrue(activity.dialog.isShowing());
        assertEquals("Momo Cheto Chire", ((TextView) activity.dialog.findViewById(R.id.dialogTitle)).getText().toString());
    }
}
