/*
 * Launches the app and checks the first screen: the title, the album grid with its four shipped
 * albums and the banner.
 */
package bangla.songs.gaan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.gujarati.dj.songs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void startShowsTheShippedAlbumsAndTheBanner() {
        MainActivity activity = Host.launch(null);
        RecyclerView grid = activity.findViewById(R.id.homeRec);
        assertEquals("Bangla Songs", activity.getTitle().toString());
        assertTrue(grid.isShown());
        // Counts laid-out children, so all four albums must fit on the test screen.
        assertEquals(4, grid.getChildCount());
        assertTrue(activity.findViewById(R.id.adView).isShown());
    }
}
