/*
 * Covers three entry points outside the song screens: how a tapped push notification is routed,
 * when the rating prompt shows and what a low rating does, and the update screen in its forced and
 * optional forms. Started activities are read from Robolectric shadows, and each
 * getNextStartedActivity call takes one intent off the queue, so null means the previous step
 * started nothing.
 */
package bangla.songs.gaan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import bangla.songs.gaan.Util.Update_App;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.gujarati.dj.songs.R;
import com.onesignal.OneSignal;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PushRatingUpdateTest {
    @Test
    public void aTappedNotificationIsRoutedByItsDataAndLaunchUrl() throws JSONException {
        ShadowApplication host = shadowOf(RuntimeEnvironment.getApplication());
        // An "sid" of the string "5" arrives as the int extra 5 on a MainActivity intent.
        OneSignal.notificationOpened(new JSONObject().put("sid", "5"), "https://example.com/a");
        Intent opened = host.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(5, opened.getIntExtra("sid", 0));
        // Data without "sid" starts nothing, even though a launch url is given.
        OneSignal.notificationOpened(new JSONObject().put("other", "1"), "https://example.com/a");
        assertNull(host.getNextStartedActivity());
        // With no data and no url, MainActivity still opens, just without an "sid".
        OneSignal.notificationOpened(null, null);
        opened = host.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertFalse(opened.hasExtra("sid"));
        // With no data, a launch url is opened as a view intent instead.
        OneSignal.notificationOpened(null, "https://example.com/a");
        opened = host.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/a", opened.getDataString());
        // An empty url starts nothing at all, unlike a null one, which opens MainActivity.
        OneSignal.notificationOpened(null, "");
        assertNull(host.getNextStartedActivity());
    }

    @Test
    public void theRatingPromptShowsOnTheThirdStartAndALowRatingOpensTheForm() {
        Host.launch(null);
        // The first two launches only count sessions; the third one reaches the builder's
        // session(3).
        Host.launch(null);
        assertFalse(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        Host.launch(null);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof RatingDialog && prompt.isShowing());
        ((RatingBar) prompt.findViewById(com.codemybrainsout.ratingdialog.R.id.dialog_rating_rating_bar)).setRating(1);
        EditText feedback = prompt.findViewById(com.codemybrainsout.ratingdialog.R.id.dialog_rating_feedback);
        assertTrue(feedback.isShown());
        feedback.setText("More songs, please");
        // Only the closing of the prompt is checked, since the submitted text has no visible
        // effect.
        prompt.findViewById(com.codemybrainsout.ratingdialog.R.id.dialog_rating_button_feedback_submit).performClick();
        assertFalse(prompt.isShowing());
    }

    /**
     * Builds Update_App with the two extras it reads: force picks the set of buttons, and msg is
     * the text shown.
     */
    private Update_App update(boolean force) {
        return Robolectric.buildActivity(Update_App.class, new Intent().putExtra("force", force).putExtra("msg", "A new version is out")).setup().get();
    }

    @Test
    public void aForcedUpdateShowsOnlyTheForcedButtonWhichOpensTheStorePage() {
        Update_App screen = update(true);
        assertEquals("A new version is out", ((TextView) screen.findViewById(R.id.textView2)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.updateLater).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.forupdateBtn).getVisibility());
        screen.findViewById(R.id.forupdateBtn).performClick();
        // The store url ends in the package name, which here is com.gujarati.dj.songs.
        assertEquals("https://play.google.com/store/apps/details?id=com.gujarati.dj.songs", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void anOptionalUpdateOpensTheStorePageOrWaitsForLater() {
        Update_App screen = update(false);
        assertEquals(View.GONE, screen.findViewById(R.id.forupdateBtn).getVisibility());
        screen.findViewById(R.id.updateNow).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.gujarati.dj.songs", shadowOf(screen).getNextStartedActivity().getDataString());
        // Later finishes the screen.
        screen.findViewById(R.id.updateLater).performClick();
        assertTrue(screen.isFinishing());
    }
}
