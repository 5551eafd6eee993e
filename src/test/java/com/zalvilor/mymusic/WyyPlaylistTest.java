/*
 * Drives the music-site screens end to end against a local HttpServer. The flow covers signing in
 * through wyylogin and web, listing a user's playlists in wyyplaylist, opening songs in songlist,
 * playing them through the player service and queuing a batch for DownloadService. Login state
 * lives in the app's SharedPreferences: openPlaylists fills them before the screen is built, and
 * several tests read them back afterwards. Robolectric only records the activities and services
 * that get started, so each test takes the recorded Intent and builds the next component from it,
 * waiting after steps whose results come later.
 */
package com.zalvilor.mymusic;

import org.robolectric.android.controller.ServiceController;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;
import com.zalvilor.mymusic.activity.songlist;
import com.zalvilor.mymusic.activity.web;
import com.zalvilor.mymusic.activity.wyylogin;
import com.zalvilor.mymusic.activity.wyyplaylist;
import com.zalvilor.mymusic.service.DownloadService;
import com.zalvilor.mymusic.service.player;
import com.zalvilor.mymusic.tool.AppConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The music site: sign-in, the user's playlists, a playlist's songs, play and batch download. */
@RunWith(RobolectricTestRunner.class)
public class WyyPlaylistTest {

    private HttpServer server;
    private SharedPreferences prefs;
    /**
     * Only the playback test sets this. tearDown destroys the service when it exists, so the
     * started service gets its onDestroy before the next test.
     */
    private ServiceController<player> service;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences(AppConstants.PREFS, Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        if (service != null) service.destroy();
        // Stops the server at once, with no grace period, so its listener closes between tests.
        server.stop(0);
    }

    /** Signs in on the stand-in page as user; returns the cookie it sets and the landing address. */
    private String[] signIn(String user) throws Exception {
        // Posts the sign-in form directly, outside any WebView, to obtain the cookie the site
        // would give a browser.
        HttpURLConnection c = (HttpURLConnection) new URL(AppConstants.server() + AppConstants.PATH_WYY_LOGIN).openConnection();
        // Redirects are not followed, so the headers read below come from the sign-in response
        // itself, which carries Set-Cookie and the landing Location.
        c.setInstanceFollowRedirects(false);
        c.setDoOutput(true);
        // Asking for the output stream turns the request into a POST.
        c.getOutputStream().write(("user=" + user + "&password=pw").getBytes(StandardCharsets.UTF_8));
        // Keeps only the name=value pair and drops attributes such as Path. A response without
        // Set-Cookie fails here with a NullPointerException.
        String cookie = c.getHeaderField("Set-Cookie").split(";")[0];
        return new String[]{cookie, c.getHeaderField("Location")};
    }

    private wyyplaylist openPlaylists(String cookie, String uid) {
        // commit rather than apply writes synchronously, so onCreate sees both values when setup()
        // runs.
        prefs.edit().putString(AppConstants.KEY_WYY_COOKIE, cookie).putString(AppConstants.KEY_WYY_UID, uid).commit();
        wyyplaylist screen = Robolectric.buildActivity(wyyplaylist.class).setup().get();
        // Waits before returning so the list the screen loads has time to fill in.
        TestSupport.waitFor(1500);
        return screen;
    }

    /**
     * Clicks a view inside a dialog by its id, then waits briefly for whatever the click starts.
     */
    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        TestSupport.waitFor(300);
    }

    @Test
    public void signInThroughTheCautionSavesTheCookieAndTheUserId() throws Exception {
        Activity caution = Robolectric.buildActivity(wyylogin.class).setup().get();
        TestSupport.waitFor(100);
        // wyylogin opens with a caution dialog. Its OK button is expected to start web on the
        // sign-in address and to finish wyylogin.
        click(ShadowDialog.getLatestDialog(), R.id.listsDialogOk);
        Intent page = shadowOf(caution).getNextStartedActivity();
        assertEquals(AppConstants.server() + AppConstants.PATH_WYY_LOGIN, page.getStringExtra(AppConstants.EXTRA_URL));
        assertTrue(caution.isFinishing());

        // Robolectric does not start the recorded activity itself, so the browser is built here
        // from that intent.
        web browser = Robolectric.buildActivity(web.class, page).setup().get();
        String[] login = signIn("bob");
        CookieManager.getInstance().setCookie(login[1], login[0]);
        WebView view = browser.findViewById(R.id.webView);
        // A Robolectric WebView loads no page. The test therefore signs in over HTTP, stores the
        // cookie for the landing address and calls onPageFinished by hand, as a real load would.
        shadowOf(view).getWebViewClient().onPageFinished(view, login[1]);
        TestSupport.waitFor(1500);
        assertEquals(login[0], prefs.getString(AppConstants.KEY_WYY_COOKIE, null));
        // This is the user id expected for "bob". The saved cookie must equal the name=value pair
        // that signIn returned.
        assertEquals("10307", prefs.getString(AppConstants.KEY_WYY_UID, null));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.lists_login_ok), ShadowToast.getTextOfLatestToast());
        assertTrue(browser.isFinishing());
    }

    @Test
    public void playlistsOpenTheirSongsWhichPlayAndDownloadAsABatch() throws Exception {
        // Signs in as alice only to get a valid cookie, then saves it together with that user's
        // id.
        wyyplaylist screen = openPlaylists(signIn("alice")[0], "10510");
        ListView lv = screen.findViewById(R.id.lv);
        // Three rows: the recommendations row at position 0, then the two playlists.
        assertEquals(3, lv.getAdapter().getCount());
        assertEquals(screen.getString(R.string.lists_recommend_title), title(lv, 0));
        assertEquals("Kite Season", title(lv, 1));
        assertEquals("Coastline", title(lv, 2));

        // Position 2 is "Coastline". The view argument is null, so the screen's item handling must
        // work from the position and id alone.
        lv.performItemClick(null, 2, 2);
        TestSupport.waitFor(1500);
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(songlist.class.getName(), open.getComponent().getClassName());
        // The songs screen is built from the recorded intent, which carries what the playlist
        // screen put into it.
        songlist songs = Robolectric.buildActivity(songlist.class, open).setup().get();
        ListView listView = songs.findViewById(R.id.listView);
        assertEquals(2, listView.getAdapter().getCount());

        // Tapping the first song fills the static player.songList and player.currentIndex before
        // any service runs, and the next check reads them.
        listView.performItemClick(null, 0, 0);
        Intent play = shadowOf(songs).getNextStartedService();
        assertEquals("Copper Coast", player.songList.get(player.currentIndex).get(AppConstants.ROW_NAME));
        // startCommand(0, 1) runs onStartCommand with no flags and start id 1, using the intent
        // the tap recorded.
        service = Robolectric.buildService(player.class, play).create().startCommand(0, 1);
        TestSupport.waitFor(1500);
        // player.mediaPlayer is static, so the check works without holding the service instance.
        assertTrue(player.mediaPlayer.isPlaying());

        // The order matters: long-press the first song, then select all, then open the menu. Only
        // after that does the quality dialog appear, where hires is chosen for both songs.
        listView.getOnItemLongClickListener().onItemLongClick(listView, null, 0, 0);
        songs.findViewById(R.id.selectAllView).performClick();
        songs.findViewById(R.id.menuView).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.qualityHires);
        TestSupport.waitFor(500);
        Intent batch = shadowOf(songs).getNextStartedService();
        assertEquals(DownloadService.class.getName(), batch.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<Map<String, String>> tasks = (List<Map<String, String>>) batch.getSerializableExtra(AppConstants.EXTRA_LIST);
        assertEquals(2, tasks.size());
        // Each song at the best quality it is offered at, up to the chosen one.
        assertEquals("hires", tasks.get(0).get("quality"));
        // The file is named singer - song, with the extension of the quality used, here flac for
        // hires.
        assertEquals("Ivy Stone - Copper Coast.flac", tasks.get(0).get("file"));
        assertEquals("flac", tasks.get(1).get("quality"));
    }

    /**
     * Playlist rows are maps, and their "title" entry holds the row text checked above.
     */
    private static String title(ListView lv, int row) {
        return (String) ((Map<?, ?>) lv.getAdapter().getItem(row)).get("title");
    }

    @Test
    public void theRecommendationsRowOpensTheSongsOfTheOtherAlbums() throws Exception {
        wyyplaylist screen = openPlaylists(signIn("alice")[0], "10510");
        ((ListView) screen.findViewById(R.id.lv)).performItemClick(null, 0, 0);
        TestSupport.waitFor(1500);
        // Row 0, the recommendations row, leads to songlist just as a playlist does. Its songs are
        // expected in the static wyyplaylist.allSongs.
        assertEquals(songlist.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(4, wyyplaylist.allSongs.size());
        assertEquals("Echo Valley", wyyplaylist.allSongs.get(0).get(AppConstants.ROW_NAME));
    }

    @Test
    public void anExpiredLoginIsClearedAndSaidSo() {
        // This cookie never came from signIn, so the screen is expected to refuse the saved login
        // and show the expired dialog instead of playlists.
        wyyplaylist screen = openPlaylists("wyy_session=old", "10510");
        Dialog expired = ShadowDialog.getLatestDialog();
        assertTrue(expired.isShowing());
        click(expired, R.id.listsDialogOk);
        // contains() is false for both keys, so they are removed rather than blanked, and a later
        // start finds no login at all.
        assertTrue(!prefs.contains(AppConstants.KEY_WYY_UID) && !prefs.contains(AppConstants.KEY_WYY_COOKIE));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void logOutClearsTheSavedLogin() throws Exception {
        wyyplaylist screen = openPlaylists(signIn("alice")[0], "10510");
        // The menu button asks for confirmation in a dialog, and that dialog's OK performs the
        // log-out.
        screen.findViewById(R.id.wyyMenuView).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.listsDialogOk);
        assertTrue(!prefs.contains(AppConstants.KEY_WYY_UID) && !prefs.contains(AppConstants.KEY_WYY_COOKIE));
        assertEquals(screen.getString(R.string.lists_logged_out), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
