/*
 * Hosts the app's screens in a FragmentNavigationController stacked in R.id.container and serves
 * as the hub that the screens and listeners call back into. onCreate presents HomeFragment, loads
 * the banner, queues the more-apps feed request, builds the rating prompt and then handles a
 * launch intent that may carry a song id; onNewIntent handles later intents the same way. playSong
 * builds the song dialog but hands a ShowDialogCallback to InterstitialAdManager.showAd rather
 * than showing it, and showInterstitial keeps a loading dialog up for one second before its
 * callback runs. Back and Up both pop the stack, and onAlbumOpened and onAlbumClosed switch the Up
 * arrow.
 */
package bangla.songs.gaan;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import bangla.songs.gaan.Util.CompletionCallback;
import bangla.songs.gaan.Util.DoneCallback;
import bangla.songs.gaan.Util.InterstitialAdManager;
import bangla.songs.gaan.Util.VolleySingleton;
import bangla.songs.gaan.data.AnalyticsEvent;
import bangla.songs.gaan.data.AnalyticsEvent_Table;
import bangla.songs.gaan.model.AppItem;
import bangla.songs.gaan.screens.FavoriteSongsFragment;
import bangla.songs.gaan.screens.HomeFragment;
import bangla.songs.gaan.screens.MoreAppsFragment;
import bangla.songs.gaan.screens.PrivacyPolicyFragment;

import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.gujarati.dj.songs.R;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import net.steamcrafted.materialiconlib.MaterialIconView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.FragmentNavigationController;

/**
 * The launcher: a stack of screens (the album grid first), the search field and the menu, the song
 * dialog and its player, the interstitial flow, the banner, the more-apps feed and the rating
 * prompt.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * The more-apps feed, filled by MoreAppsParser.
     */
    public static List<AppItem> moreApps = new ArrayList<AppItem>();
    public int focusIndex;
    /**
     * Replaced by a new dialog on each showInterstitial call, and null until the first one.
     */
    public ProgressDialog progressDialog;
    public ProgressDialog loadingDialog;
    /**
     * The song dialog from the latest playSong call; each call replaces it.
     */
    public Dialog dialog;
    /**
     * Whether the song in the current dialog is a favourite, as playSong read it from the song's
     * row.
     */
    public boolean favorited;
    public FragmentNavigationController navigationController;
    /**
     * Assigned in onCreateOptionsMenu, so it is null until the menu has been created.
     */
    public SearchView searchView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Loading...");
        // Screens are placed into R.id.container, and HomeFragment is the first one presented.
        navigationController = new FragmentNavigationController(getSupportFragmentManager(), R.id.container);
        navigationController.presentFragment(new HomeFragment());
        AdView adView = (AdView) findViewById(R.id.adView);
        adView.setAdListener(new MainAdErrorListener(this));
        adView.loadAd(new AdRequest.Builder().build());
        // Done in onCreate, before openSong below can reach InterstitialAdManager.showAd.
        refreshAd();
        // The feed request runs on Volley's queue; MoreAppsParser gets the response on success and
        // VolleyErrorListener the error on failure, and both are given this activity.
        VolleySingleton.getInstance(this).addToRequestQueue(new StringRequest(getString(R.string.feed_url), new MoreAppsParser(this), new VolleyErrorListener(this)));
        // The prompt is built on every onCreate; threshold and session go to the rating library,
        // which decides whether it shows (the tests see it on the third launch).
        new RatingDialog.Builder(this).threshold(3).session(3).onRatingBarFormSumbit(new RatingFormListener(this)).build().show();
        // An intent that starts the activity is handled here; one delivered to an existing
        // instance arrives through onNewIntent.
        openSong(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        openSong(intent);
    }

    /**
     * Opens the song whose id a tapped notification put under "sid".
     */
    void openSong(Intent intent) {
        // Intents without "sid", such as a plain launch, open nothing.
        if (!intent.hasExtra("sid")) {
            return;
        }
        // getIntExtra gives 0 when the extra is missing or not an int; an id with no row leaves
        // the list empty, and nothing opens.
        List<AnalyticsEvent> rows = SQLite.select().from(AnalyticsEvent.class).where(AnalyticsEvent_Table.id.eq(intent.getIntExtra("sid", 0))).queryList();
        if (!rows.isEmpty()) {
            AnalyticsEvent song = rows.get(0);
            // Every '+' in the stored text becomes '=' before Base64 decoding, and the decoded
            // bytes are read as UTF-8 to give the video id.
            String videoId = new String(Base64.decode(song.getEncodedVideoId().replace("+", "="), Base64.DEFAULT), StandardCharsets.UTF_8);
            // The callback is null, so FavoriteToggleListener gets none for a song opened from an
            // intent.
            playSong(song.getId(), song.getName(), videoId, null);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        // Submitted queries go to SearchQueryListener, which is given this activity.
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // home is the Up arrow that onAlbumOpened enables, and it behaves like the Back key; the
        // other three ids each push a new screen, and any unknown id falls to the superclass,
        // whose result is returned.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.favorites) {
            navigationController.presentFragment(new FavoriteSongsFragment());
        } else if (id == R.id.moreApps) {
            navigationController.presentFragment(new MoreAppsFragment());
        } else if (id == R.id.privacyPolicy) {
            navigationController.presentFragment(new PrivacyPolicyFragment());
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // The default Back behaviour runs only when popFragment reports that it popped nothing.
        if (!navigationController.popFragment()) {
            super.onBackPressed();
        }
    }

    public void onAlbumOpened() {
        // Shows the Up arrow, which onOptionsItemSelected turns into a Back press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void onAlbumClosed() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    /**
     * Sets up the interstitial: an ad every third counted action.
     */
    public void refreshAd() {
        // The new object is not kept here; the tests read the count and the threshold as static
        // fields of InterstitialAdManager.
        new InterstitialAdManager(this, 0, 3);
    }

    /**
     * Shows the "loading ad" dialog; after a short delay it is dismissed and the callback runs.
     */
    public void showInterstitial(CompletionCallback callback) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading Ad...");
        // Not cancelable, so the user can't dismiss it before the callback runs.
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Handler() posts to this thread's looper, and after 1000 ms DismissDialogAndNotify runs
        // with this activity and the callback.
        new Handler().postDelayed(new DismissDialogAndNotify(this, callback), 1000);
    }

    /**
     * Builds the song dialog (title, thumbnail, favourite icon, play, full-screen play and YouTube
     * controls); it shows once the action has passed through the interstitial count.
     */
    public void playSong(int id, String name, String videoId, DoneCallback callback) {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.song_dialog);
        // Set after setContentView, so the window spans the screen's width and wraps its height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((TextView) dialog.findViewById(R.id.dialogTitle)).setText(name);
        // The video id sits in the thumbnail address as its second path segment, which is where
        // playVideo later reads it from.
        Glide.with(this).load("https://img.youtube.com/vi/" + videoId + "/0.jpg").placeholder(R.drawable.loading).into((ImageView) dialog.findViewById(R.id.dialogThumb));
        MaterialIconView icon = (MaterialIconView) dialog.findViewById(R.id.dialogFavorite);
        List<AnalyticsEvent> rows = SQLite.select().from(AnalyticsEvent.class).where(AnalyticsEvent_Table.id.eq(id)).queryList();
        // A missing row and a flag of 0 both count as not a favourite; only 1 counts.
        favorited = !rows.isEmpty() && rows.get(0).getFavorite() == 1;
        icon.setColor(favorited ? Color.parseColor("#FF4B2B") : Color.WHITE);
        // The listener is given the icon and the caller's callback, which is null when the song
        // came from openSong.
        icon.setOnClickListener(new FavoriteToggleListener(this, id, icon, callback));
        dialog.findViewById(R.id.dialogPlay).setOnClickListener(new VideoClickListener(this, id, name, videoId));
        dialog.findViewById(R.id.dialogFullScreen).setOnClickListener(new FullScreenVideoClickListener(this, id, name, videoId));
        dialog.findViewById(R.id.dialogYoutube).setOnClickListener(new YoutubeOpenClickListener(this, videoId));
        // The dialog is not shown here; ShowDialogCallback goes to the interstitial flow, and in
        // AdsTest the dialog appears only after the one-second loading dialog.
        InterstitialAdManager.showAd(new ShowDialogCallback(this));
    }

    /**
     * Plays the video in the app: a WebView on its YouTube embed page (the video id is the one in
     * the thumbnail's address), full screen when asked; the loader goes once the page has loaded.
     */
    public void playVideo(final MainActivity activity, String id, String title, String thumbUrl, final ProgressDialog loader, boolean fullScreen) {
        // The full-screen theme has no title bar, so the title set next shows only in the windowed
        // dialog.
        Dialog player = fullScreen ? new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen) : new Dialog(activity);
        player.setTitle(title);
        WebView webView = new WebView(activity);
        // The embed page's player needs JavaScript.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Posted rather than run inline, so the loader is dismissed after onPageFinished
                // has returned.
                view.post(new DismissDialogRunnable(activity, loader));
            }
        });
        webView.loadUrl("https://www.youtube.com/embed/" + Uri.parse(thumbUrl).getPathSegments().get(1) + "?autoplay=1");
        player.setContentView(webView);
        player.show();
    }
}
