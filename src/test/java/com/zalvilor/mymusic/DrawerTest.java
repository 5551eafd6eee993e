/*
 * Tests the Music screen's drawer and the screens it leads to, with native graphics so that
 * bitmaps have real pixels for the poster test to compare. Each test gets an HttpServer from
 * TestSupport.server(), stopped afterwards. music stores the notice-read flag before
 * TestSupport.startMusic, which decides whether the first-run notice appears. Drawer items, dialog
 * buttons and the back key are driven by clicks and key events, and TestSupport.waitFor lets
 * posted work run before the checks. read fetches raw bytes from the server, to compare with what
 * the app shows or saves.
 */
package com.zalvilor.mymusic;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.VideoView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.sun.net.httpserver.HttpServer;
import com.zalvilor.mymusic.activity.About;
import com.zalvilor.mymusic.activity.AppSetting;
import com.zalvilor.mymusic.activity.CloudDisk;
import com.zalvilor.mymusic.activity.DownDirectory;
import com.zalvilor.mymusic.activity.DownloadHistory;
import com.zalvilor.mymusic.activity.Music;
import com.zalvilor.mymusic.activity.PosterActivity;
import com.zalvilor.mymusic.activity.mymv;
import com.zalvilor.mymusic.activity.qqlogin;
import com.zalvilor.mymusic.activity.web;
import com.zalvilor.mymusic.activity.wyylogin;
import com.zalvilor.mymusic.activity.wyyplaylist;
import com.zalvilor.mymusic.tool.APPAplication;
import com.zalvilor.mymusic.tool.AppConstants;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The drawer's items, the first-run notice, the tip poster, the back key and exit, the MV. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawerTest {

    private HttpServer server;

    @Before
    public void startServer() throws IOException {
        server = TestSupport.server();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static Music music(boolean noticeRead) {
        // commit writes the flag synchronously, so it is in place before the activity starts and
        // reads it.
        APPAplication.preferences.edit().putBoolean(AppConstants.KEY_NOTICE_READ, noticeRead).commit();
        return TestSupport.startMusic();
    }

    @Test
    public void eachDrawerItemOpensItsScreenAndLoginsOnlyWhileLoggedOut() {
        Music music = music(true);
        // Each pair is a drawer view id and the activity class its click must start; only the web
        // entry also carries a URL extra, the server's feedback path.
        Object[][] items = {{R.id.navFeedback, web.class}, {R.id.navQqLogin, qqlogin.class}, {R.id.navWyyLogin, wyylogin.class},
                {R.id.navPlaylists, wyyplaylist.class}, {R.id.navHistory, DownloadHistory.class},
                {R.id.navDirectory, DownDirectory.class}, {R.id.navCloud, CloudDisk.class},
                {R.id.navSettings, AppSetting.class}, {R.id.navAbout, About.class}};
        // getNextStartedActivity takes the intent out of Robolectric's queue, so each pass checks
        // only the intent that its own click started.
        for (Object[] item : items) {
            music.findViewById((Integer) item[0]).performClick();
            Intent next = shadowOf(music).getNextStartedActivity();
            assertEquals(((Class<?>) item[1]).getName(), next.getComponent().getClassName());
            if (item[1] == web.class) {
                assertEquals(AppConstants.server() + AppConstants.PATH_FEEDBACK, next.getStringExtra(AppConstants.EXTRA_URL));
            }
        }
        // The notice dialog closes from its button; donate's B button starts an activity with
        // EXTRA_TYPE "B" and also closes its dialog.
        music.findViewById(R.id.navNotice).performClick();
        Dialog notice = ShadowDialog.getLatestDialog();
        notice.findViewById(R.id.dialogButton).performClick();
        assertFalse(notice.isShowing());
        music.findViewById(R.id.navDonate).performClick();
        Dialog donate = ShadowDialog.getLatestDialog();
        donate.findViewById(R.id.donateBButton).performClick();
        assertEquals("B", shadowOf(music).getNextStartedActivity().getStringExtra(AppConstants.EXTRA_TYPE));
        assertFalse(donate.isShowing());

        // With a QQ uin stored, the user counts as logged in: the QQ login item starts no activity
        // and the toast includes the uin.
        APPAplication.preferences.edit().putString(AppConstants.KEY_QQ_UIN, "12345").commit();
        music.findViewById(R.id.navQqLogin).performClick();
        TestSupport.waitFor(0);
        assertNull(shadowOf(music).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("12345"));
    }

    @Test
    public void noticeOkWaitsForItsCountdownAndIsNotShownAgain() {
        // With the notice unread, starting Music shows the notice, and its OK button begins
        // disabled.
        Music music = music(false);
        Dialog notice = ShadowDialog.getLatestDialog();
        Button ok = notice.findViewById(R.id.noticeOkButton);
        assertFalse(ok.isEnabled());
        // Asking for more before the countdown ends leaves the dialog open and gives a toast
        // asking the user to read the notice first.
        notice.findViewById(R.id.noticeMoreButton).performClick();
        TestSupport.waitFor(0);
        assertTrue(notice.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please read the notice first"));
        // 5.5 seconds is longer than the countdown, so OK is enabled; clicking it closes the
        // dialog and stores KEY_NOTICE_READ as true.
        TestSupport.waitFor(5500);
        assertTrue(ok.isEnabled());
        ok.performClick();
        assertFalse(notice.isShowing());
        assertTrue(APPAplication.preferences.getBoolean(AppConstants.KEY_NOTICE_READ, false));
        // A second Music must not show a new notice, so the latest dialog is still the old one.
        TestSupport.startMusic();
        assertSame(notice, ShadowDialog.getLatestDialog());
    }

    @Test
    public void posterShowsEachChannelsTextAndImageAndHandsOffToItsApp() throws Exception {
        // Holds the pixel at (5, 5) of each channel's image; the two must differ, which shows that
        // each channel loaded its own picture.
        int[] colours = new int[2];
        String[] types = {AppConstants.CHANNEL_A, AppConstants.CHANNEL_B};
        for (int i = 0; i < 2; i++) {
            PosterActivity poster = Robolectric.buildActivity(PosterActivity.class,
                    new Intent().putExtra(AppConstants.EXTRA_TYPE, types[i])).setup().get();
            TestSupport.waitFor(1500);
            // Fetches this type's poster JSON straight from the server, so the button text can be
            // compared with its "text" field.
            JSONObject answer = new JSONObject(new String(read(AppConstants.server() + "/poster?type=" + types[i]), StandardCharsets.UTF_8));
            Button button = poster.findViewById(R.id.posterButton);
            assertEquals(answer.getString("text"), button.getText().toString());
            ImageView image = poster.findViewById(R.id.posterImage);
            colours[i] = ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(5, 5);
            button.performClick();
            Intent out = shadowOf(poster).getNextStartedActivity();
            // Channel A's button starts an explicit component in a new task; channel B's starts an
            // intent whose data ends with the URL-encoded "link" from the JSON.
            if (i == 0) {
                assertTrue(out.getComponent() != null && (out.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
            } else {
                assertTrue(out.getDataString().endsWith(URLEncoder.encode(answer.getString("link"), "UTF-8")));
            }
        }
        assertNotEquals(colours[0], colours[1]);
    }

    private static void back(Music music) {
        // A full down and up pair is dispatched, as a real key press sends, then the wait lets the
        // drawer and any handlers settle.
        music.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        music.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        TestSupport.waitFor(500);
    }

    @Test
    public void backClosesTheDrawerThenExitsOnlyOnASecondPressAndTheExitBroadcastCloses() {
        Music music = music(true);
        DrawerLayout drawer = music.findViewById(R.id.drawerLayout);
        music.findViewById(R.id.menuButton).performClick();
        TestSupport.waitFor(500);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // The first back only closes the drawer, the second gives the "Press back again to exit"
        // toast without finishing, and the third finishes the activity.
        back(music);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        back(music);
        assertFalse(music.isFinishing());
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        back(music);
        assertTrue(music.isFinishing());

        Music other = TestSupport.startMusic();
        // The package is set so the broadcast reaches the app's own receiver; idling the main
        // looper delivers it, after which the second Music is finishing.
        other.sendBroadcast(new Intent(AppConstants.ACTION_EXIT).setPackage(other.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(other.isFinishing());
    }

    private static Dialog openMv(Music music) {
        ListView list = music.findViewById(R.id.songListView);
        // getView for row 0 gives the click a real row view; the song dialog's MV entry opens,
        // after the wait, the quality dialog that is returned.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.songMv).performClick();
        TestSupport.waitFor(1000);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void videoTapPlaysInMymvAndLongPressSavesTheFile() throws Exception {
        Music music = music(true);
        // Searching "morning" fills the list from the server, so row 0 is Morning Light with MV id
        // mv1001.
        music.<android.widget.EditText>findViewById(R.id.searchInput).setText("morning");
        music.<android.widget.EditText>findViewById(R.id.searchInput).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.waitFor(1500);
        // Quality 1 starts an activity whose URL ends in /mv/mv1001/480p; building mymv from that
        // same intent gives a VideoView, the content's first child, playing that URL.
        openMv(music).findViewById(R.id.mvQuality1).performClick();
        Intent watch = shadowOf(music).getNextStartedActivity();
        assertTrue(watch.getStringExtra(AppConstants.EXTRA_URL).endsWith("/mv/mv1001/480p"));
        mymv player = Robolectric.buildActivity(mymv.class, watch).setup().get();
        VideoView video = (VideoView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(watch.getStringExtra(AppConstants.EXTRA_URL), shadowOf(video).getVideoURIString());

        // A long press on quality 0 is consumed, so it returns true, and it saves the 360p video
        // as "Morning Light 360p.mp4", whose bytes must equal those served.
        assertTrue(openMv(music).findViewById(R.id.mvQuality0).performLongClick());
        TestSupport.waitFor(1500);
        File saved = new File(new File(AppConstants.appFolder(), AppConstants.VIDEO_FOLDER), "Morning Light 360p.mp4");
        assertArrayEquals(read(AppConstants.server() + "/mv/mv1001/360p"), Files.readAllBytes(saved.toPath()));
    }

    private static byte[] read(String url) throws IOException {
        // try-with-resources closes the stream, and readAllBytes reads to the end, so the whole
        // body is returned.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
