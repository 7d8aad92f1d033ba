/*
 * Checks the interstitial count and the exit when there is no network, through the real screens
 * under Robolectric, with Host launching one activity for each test. The first test sets the
 * static count just below the threshold, so that opening an album is counted without an ad and the
 * next song tap triggers one.
 */
package bangla.songs.gaan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import bangla.songs.gaan.Util.InterstitialAdManager;

import com.gujarati.dj.songs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    MainActivity activity = Host.launch(null);

    @Test
    public void belowTheThresholdAnActionIsOnlyCountedAndAtItTheLoadingDialogShowsFirst() {
        assertEquals(3, InterstitialAdManager.threshold);
        // 2 plus the album tap makes 3, which is the threshold.
        InterstitialAdManager.showCount = 2;
        Host.tapRow(Host.top(activity), R.id.homeRec, 0);
        assertEquals(3, InterstitialAdManager.showCount);
        // Still null, because the counted album tap showed no loading dialog.
        assertNull(activity.progressDialog);
        assertEquals("Rabindra Sangeet", activity.getTitle().toString());
        RecyclerView songs = Host.top(activity).findViewById(R.id.song_rec);
        songs.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Runs only what is due now, so the one-second delay hasn't passed yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.progressDialog.isShowing());
        assertFalse(activity.dialog.isShowing());
        // settle advances two seconds of looper time, which is past the 1000 ms delay.
        Host.settle();
        assertFalse(activity.progressDialog.isShowing());
        assertTrue(activity.dialog.isShowing());
    }

    @Test
    public void withoutNetworkTheAppSaysNoInternetAndCloses() {
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Host.tapRow(Host.top(activity), R.id.homeRec, 0);
        assertEquals("No Internet", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
