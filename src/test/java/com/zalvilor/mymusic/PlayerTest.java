/*
 * Tests PlayerActivity against a MediaPlayer that the test prepares itself and places in the
 * player service's static fields, together with a two-song queue. Every data source gets a 30 s
 * duration through ShadowMediaPlayer, and lyrics writes an LRC file of five timed lines into the
 * temp folder. The activity is built only after all of this, so it finds the player, queue and
 * lyrics already in place. line reads the lyric view's content description, which the tests treat
 * as the highlighted line, and stop releases the player and clears the statics.
 */
package com.zalvilor.mymusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zalvilor.mymusic.activity.PlayerActivity;
import com.zalvilor.mymusic.service.player;
import com.zalvilor.mymusic.tool.APPAplication;
import com.zalvilor.mymusic.tool.AppConstants;
import com.zalvilor.mymusic.tool.LrcView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** The now-playing screen, driven by a prepared player and the service's broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    private MediaPlayer mp;
    private PlayerActivity screen;

    private static Map<String, Object> row(String name, String singer) {
        Map<String, Object> row = new HashMap<>();
        row.put(AppConstants.ROW_NAME, name);
        row.put(AppConstants.ROW_SINGER, singer);
        return row;
    }

    private static void lyrics(String name) throws Exception {
        File folder = AppConstants.tempFolder();
        folder.mkdirs();
        // Lines fall at 0, 2, 5.5, 9 and 13 s: at 2.5 s "one" is current, and at 6 s "two".
        String text = "[00:00.00]" + name + " intro\n[00:02.00]" + name + " one\n[00:05.50]" + name + " two\n"
                + "[00:09.00]" + name + " three\n[00:13.00]" + name + " four\n";
        Files.write(new File(folder, AppConstants.CURRENT_LYRIC).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private CharSequence line() {
        return screen.findViewById(R.id.lrcView).getContentDescription();
    }

    @Before
    public void start() throws Exception {
        // MediaInfo(30000, 0) gives every source a 30000 ms duration and no preparation delay, so
        // prepare completes at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        player.songList = new ArrayList<>();
        player.songList.add(row("Morning Light", "Lena Grey"));
        player.songList.add(row("Night Train", "Oscar Vale"));
        player.currentIndex = 0;
        mp = new MediaPlayer();
        mp.setDataSource("http://localhost/media/1001/128k");
        // The player is started before the activity is built, so the screen opens on a song that
        // is already playing at 0 ms.
        mp.prepare();
        mp.start();
        player.mediaPlayer = mp;
        lyrics("Morning");
        screen = Robolectric.buildActivity(PlayerActivity.class).setup().get();
        TestSupport.waitFor(300);
    }

    /** The service's queue and player are static: leave none of this test's behind. */
    @After
    public void stop() {
        mp.release();
        player.mediaPlayer = null;
        player.songList = null;
        player.currentIndex = 0;
    }

    @Test
    public void showsTheSongAndItsLyricsAndFollowsTheServiceBroadcasts() throws Exception {
        assertEquals("Morning Light", ((TextView) screen.findViewById(R.id.titleText)).getText().toString());
        assertEquals("Lena Grey", ((TextView) screen.findViewById(R.id.artistText)).getText().toString());
        assertEquals("00:30", ((TextView) screen.findViewById(R.id.totalTimeText)).getText().toString());
        assertEquals("Morning intro", line());
        // The queue moves to song 2 and new lyrics are written with a modification time 5 s ahead
        // of now, then ACTION_SONG_READY makes the screen show the new title and lyrics.
        player.currentIndex = 1;
        lyrics("Night");
        new File(AppConstants.tempFolder(), AppConstants.CURRENT_LYRIC).setLastModified(System.currentTimeMillis() + 5000);
        screen.sendBroadcast(new Intent(AppConstants.ACTION_SONG_READY).setPackage(screen.getPackageName()));
        TestSupport.waitFor(600);
        assertEquals("Night Train", ((TextView) screen.findViewById(R.id.titleText)).getText().toString());
        assertEquals("Night intro", line());
        // An 8x8 PNG becomes the current cover; ACTION_COVER_CHANGED loads it as a BitmapDrawable,
        // and ACTION_EXIT finishes the screen.
        try (FileOutputStream out = new FileOutputStream(new File(AppConstants.tempFolder(), AppConstants.CURRENT_COVER))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        screen.sendBroadcast(new Intent(AppConstants.ACTION_COVER_CHANGED).setPackage(screen.getPackageName()));
        screen.sendBroadcast(new Intent(AppConstants.ACTION_EXIT).setPackage(screen.getPackageName()));
        TestSupport.waitFor(100);
        assertTrue(((ImageView) screen.findViewById(R.id.coverImage)).getDrawable() instanceof BitmapDrawable);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theHighlightedLineFollowsTheTime() {
        // After 2.5 s the 2 s line is highlighted and progress is at least 2000, so the bar counts
        // milliseconds; at 6 s in all, the 5.5 s line is.
        TestSupport.waitFor(2500);
        assertEquals("Morning one", line());
        assertTrue(((SeekBar) screen.findViewById(R.id.progressBar)).getProgress() >= 2000);
        TestSupport.waitFor(3500);
        assertEquals("Morning two", line());
    }

    @Test
    public void draggingTheLyricsAndTappingThePlayIconSeeks() {
        // Pausing keeps the position fixed, so only a seek can move it.
        mp.pause();
        LrcView view = screen.findViewById(R.id.lrcView);
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves drag the lyrics 300 px upward, 30 px each, before the finger lifts.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 30, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 300, 0));
        TestSupport.waitFor(300);
        // The tap lands 20 dp from the left edge, converted to pixels with the display density.
        float icon = 20 * view.getResources().getDisplayMetrics().density;
        t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, icon, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, icon, y, 0));
        TestSupport.waitFor(500);
        int position = mp.getCurrentPosition();
        // The line reached depends on how far the drag scrolled, so any of the three later line
        // times passes.
        assertTrue("seeked to " + position, position == 5500 || position == 9000 || position == 13000);
    }

    @Test
    public void theSeekBarSeeks() {
        mp.pause();
        SeekBar bar = screen.findViewById(R.id.progressBar);
        // The listener is called in order, start, change with fromUser true, then stop, as a user
        // drag would; 9500 ms is past the 9 s line, so "three" is highlighted.
        SeekBar.OnSeekBarChangeListener l = shadowOf(bar).getOnSeekBarChangeListener();
        l.onStartTrackingTouch(bar);
        bar.setProgress(9500);
        l.onProgressChanged(bar, 9500, true);
        l.onStopTrackingTouch(bar);
        TestSupport.waitFor(600);
        assertEquals(9500, mp.getCurrentPosition());
        assertEquals("Morning three", line());
    }

    @Test
    public void theModeButtonCyclesThroughTheServiceModes() {
        View mode = screen.findViewById(R.id.modeButton);
        // The stored mode cycles 1, 2, 0, the same values the service uses.
        int[] expected = {1, 2, 0};
        String[] names = {"Repeat this song", "Shuffle", "Play in order"};
        for (int i = 0; i < 3; i++) {
            mode.performClick();
            assertEquals(expected[i], APPAplication.preferences.getInt(AppConstants.KEY_PLAY_MODE, -1));
            assertEquals(names[i], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void theQueuePlaysATappedRowAndKeepsThePlayingOne() {
        screen.findViewById(R.id.queueButton).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.listLayout).getVisibility());
        ListView list = screen.findViewById(R.id.queueListView);
        // Tapping row 1 sets currentIndex to 1 and starts the player service.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals(1, player.currentIndex);
        assertEquals(player.class.getName(), shadowOf(screen).getNextStartedService().getComponent().getClassName());
        // Row 1 is now playing, so its delete is refused with a toast and the queue keeps two
        // songs.
        list.getAdapter().getView(1, null, list).findViewById(R.id.queueDelete).performClick();
        assertEquals("The song that is playing stays in the queue", ShadowToast.getTextOfLatestToast());
        assertEquals(2, player.songList.size());
        // Deleting row 0 shifts the playing song down, so the index goes from 1 to 0 and Night
        // Train stays current.
        list.getAdapter().getView(0, null, list).findViewById(R.id.queueDelete).performClick();
        assertEquals(1, player.songList.size());
        assertEquals(0, player.currentIndex);
        assertEquals("Night Train", player.songList.get(0).get(AppConstants.ROW_NAME));
    }

    @Test
    public void shareSendsAnIntentNamingTheSong() {
        screen.findViewById(R.id.shareButton).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // The typed getParcelableExtra(String, Class) form returns the chooser's wrapped SEND
        // intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Morning Light"));
    }
}
