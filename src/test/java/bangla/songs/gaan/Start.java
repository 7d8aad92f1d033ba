package bangla.songs.gaan;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gujarati.dj.songs.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import feed.FeedServer;

/**
 * The app's start in its host (not part of the test run): the feed stand-in is served, the app
 * starts as its manifest declares it, its window is written to target/start.png and the texts on
 * screen are printed. Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    /**
     * NATIVE graphics mode makes draw() paint real pixels; the qualifiers give a 720×1280 px
     * screen (360×640 dp at 2 px per dp).
     */
    @Test
    public void start() throws Exception {
        // Served before launch so the app's feed request finds it; stopped in finally so the port
        // is freed even when a step fails.
        HttpServer feed = FeedServer.serve(RuntimeEnvironment.getApplication().getString(R.string.feed_url));
        try {
            MainActivity activity = Host.launch(null);
            Host.settle();
            View window = activity.getWindow().getDecorView();
            Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(picture));
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                // PNG is lossless, so the quality of 100 is ignored.
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen written to target/start.png; texts on screen:");
            printTexts(window);
        } finally {
            feed.stop(0);
        }
    }

    private static void printTexts(View view) {
        // Hidden views are skipped with all their children; empty texts are not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
