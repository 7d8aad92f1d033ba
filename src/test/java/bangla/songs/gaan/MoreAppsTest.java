/*
 * Drives the more-apps feed from end to end. FeedServer answers at the app's feed_url on a local
 * HTTP server, the activity is launched, and the test waits until the static MainActivity.moreApps
 * list fills. Because that list outlives each activity, it is cleared before every test, and the
 * server is stopped after each one.
 */
package bangla.songs.gaan;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import bangla.songs.gaan.model.AppItem;

import com.gujarati.dj.songs.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import feed.FeedServer;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {
    final String feedUrl = RuntimeEnvironment.getApplication().getString(R.string.feed_url);
    HttpServer feed;

    @Before
    public void emptyTheList() {
        MainActivity.moreApps.clear();
    }

    @After
    public void stopTheFeed() {
        if (feed != null) {
            feed.stop(0);
        }
    }

    private MainActivity launchAndAwaitTheFeed() {
        MainActivity activity = Host.launch(null);
        // At most twenty settles, about forty seconds of looper time, and it stops as soon as the
        // list has an entry.
        for (int i = 0; i < 20 && MainActivity.moreApps.isEmpty(); i++) {
            Host.settle();
        }
        return activity;
    }

    @Test
    public void theFeedsAppsAreListedAndATapOpensTheAppsUrl() throws IOException {
        feed = FeedServer.serve(feedUrl);
        MainActivity activity = launchAndAwaitTheFeed();
        assertEquals(1, activity.focusIndex);
        shadowOf(activity).clickMenuItem(R.id.moreApps);
        Host.settle();
        assertEquals(asList("Hindi Songs", "Tamil Songs"), Host.texts(Host.top(activity), R.id.appName));
        // Position 1 is the second entry, so the url opened is the Tamil app's.
        Host.tapRow(Host.top(activity), R.id.recMore, 1);
        assertEquals("https://play.google.com/store/apps/details?id=example.tamil.songs", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void anEntryMissingAKeyEndsTheListAfterTheEntriesBeforeIt() throws IOException {
        String complete = "{\"name\":\"A\",\"url\":\"u\",\"img\":\"i\",\"promodesc\":\"p\",\"promoimg\":\"q\",\"dynamic_link\":\"d\",\"focus\":\"0\"}";
        // The middle entry has only a name; the third is complete but must not be added, because
        // parsing ends at the entry that is missing keys.
        feed = FeedServer.serve(feedUrl, ("[" + complete + ",{\"name\":\"B\"}," + complete + "]").getBytes());
        launchAndAwaitTheFeed();
        Host.settle();
        assertEquals(1, MainActivity.moreApps.size());
        assertEquals("A", MainActivity.moreApps.get(0).getName());
    }

    @Test
    public void aFailedRequestLeavesTheListUnchanged() {
        AppItem earlier = new AppItem();
        MainActivity.moreApps.add(earlier);
        // No server is started, so the request to feed_url fails and the earlier item must remain
        // the only one.
        Host.launch(null);
        Host.settle();
        assertEquals(asList(earlier), MainActivity.moreApps);
    }
}
