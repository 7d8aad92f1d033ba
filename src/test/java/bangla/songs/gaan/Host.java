package bangla.songs.gaan;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.AndroidFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Does the host's part for the start and the tests: launches the app as its manifest declares it
 * (Robolectric has already created init_all), lets the main looper run what arrives, and reads
 * the screen.
 */
public class Host {
    public static MainActivity launch(Intent extras) {
        Context context = RuntimeEnvironment.getApplication();
        // The activity the manifest declares as launcher, as a home screen would start it.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (extras != null) {
            intent.putExtras(extras);
        }
        // setup() runs create, start and resume.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Lets posted work and first responses arrive before the caller checks the screen.
        settle();
        return activity;
    }

    /** Runs the main looper for two seconds of app time, giving background work time to arrive. */
    public static void settle() {
        // 10 × 200 ms gives 2 s of looper time. The 50 ms real sleeps let background threads, such
        // as network ones, deliver.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The view of the screen on top of the stack. */
    public static View top(MainActivity activity) {
        View top = null;
        for (Fragment screen : activity.getSupportFragmentManager().getFragments()) {
            // The last AndroidFragment in manager order is taken as the top. The result is null
            // when there is none.
            top = screen instanceof AndroidFragment ? screen.getView() : top;
        }
        return top;
    }

    /** Taps the row at the position of the list with the given id, then settles. */
    public static void tapRow(View screen, int listId, int position) {
        RecyclerView list = screen.findViewById(listId);
        // findViewHolderForAdapterPosition returns null for rows not laid out, so only visible
        // rows can be tapped.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /** The texts of the shown TextViews with the given id. */
    public static List<String> texts(View view, int id) {
        List<String> texts = new ArrayList<String>();
        // Hidden views are skipped. The walk is depth-first, so texts come in layout order.
        if (view.getId() == id && view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i), id));
        }
        return texts;
    }
}
