/*
 * Walks the main screens from a fresh launch before each test: opening an album and leaving it by
 * Back or Up, searching song names, the favourites list when empty and when filled, and the
 * privacy policy. Screen text is read with Host.texts on the top screen only, so the views of
 * screens lower in the stack don't count.
 */
package bangla.songs.gaan;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.ActionBar;

import bangla.songs.gaan.data.AnalyticsEvent;
import bangla.songs.gaan.data.AnalyticsEvent_Table;

import com.gujarati.dj.songs.R;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    MainActivity activity;

    @Before
    public void start() {
        activity = Host.launch(null);
    }

    private boolean upShown() {
        // setDisplayHomeAsUpEnabled works through this bit, so a set bit means Up is shown.
        return (activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    @Test
    public void anAlbumOpensWithItsSongsAndBackOrUpReturnsToTheGrid() {
        // Round 0 leaves by the Back key and round 1 by the Up item; both must restore the grid's
        // title and hide Up, and the second round also shows that the album can be reopened.
        for (int way = 0; way < 2; way++) {
            // Row 1 is the second album, Nazrul Geeti, whose three songs must appear in this
            // order.
            Host.tapRow(Host.top(activity), R.id.homeRec, 1);
            assertEquals("Nazrul Geeti", activity.getTitle().toString());
            assertTrue(upShown());
            assertEquals(asList("Chol Chol Chol", "Momo Cheto Chire", "Maa Go Tor Ranga Charone"), Host.texts(Host.top(activity), R.id.songName));
            if (way == 0) {
                activity.onBackPressed();
            } else {
                shadowOf(activity).clickMenuItem(android.R.id.home);
            }
            Host.settle();
            assertEquals("Bangla Songs", activity.getTitle().toString());
            assertTrue(!upShown() && activity.findViewById(R.id.homeRec).isShown());
        }
    }

    @Test
    public void searchListsTheSongsWhoseNameContainsTheQuery() {
        // true submits the query, so it reaches SearchQueryListener; "bhalo" must still match
        // "Bhalobashi Bhalobashi" despite its capital B.
        activity.searchView.setQuery("bhalo", true);
        Host.settle();
        assertEquals(asList("Bhalobashi Bhalobashi"), Host.texts(Host.top(activity), R.id.songName));
        // A query that matches nothing leaves no song names shown.
        activity.searchView.setQuery("zzz", true);
        Host.settle();
        assertEquals(Collections.emptyList(), Host.texts(Host.top(activity), R.id.songName));
    }

    @Test
    public void favouritesListTheFavouriteSongsOrSayThereAreNone() {
        shadowOf(activity).clickMenuItem(R.id.favorites);
        Host.settle();
        assertEquals(asList("No favourite songs yet"), Host.texts(Host.top(activity), R.id.noFavYet));
        activity.onBackPressed();
        // Marks song 8 as a favourite directly in the database, then reopens favourites so that
        // the list is read again.
        SQLite.update(AnalyticsEvent.class).set(AnalyticsEvent_Table.favorite.eq(1)).where(AnalyticsEvent_Table.id.eq(8)).execute();
        shadowOf(activity).clickMenuItem(R.id.favorites);
        Host.settle();
        assertEquals(asList("Majhi Re"), Host.texts(Host.top(activity), R.id.songName));
        assertEquals(Collections.emptyList(), Host.texts(Host.top(activity), R.id.noFavYet));
    }

    @Test
    public void privacyPolicyShowsThePolicy() {
        shadowOf(activity).clickMenuItem(R.id.privacyPolicy);
        Host.settle();
        // -1 is View.NO_ID, so this gathers every shown TextView without an id, and the first one
        // must start with the policy heading.
        assertTrue(Host.texts(Host.top(activity), -1).get(0).startsWith("Privacy Policy"));
    }
}
