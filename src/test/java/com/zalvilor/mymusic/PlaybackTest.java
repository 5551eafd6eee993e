/*
 * Tests Music's mini-player together with the player service. setUp starts an HttpServer and
 * Music, then rows swaps the result list's adapter for catalogue songs named from NAMES, each from
 * QQ at 320k with no MV. tap clicks a row and a song dialog entry, then builds the player service
 * from the intent Music started, so the service's static mediaPlayer, currentIndex and songList
 * can be checked directly. click and press wait after acting so timers and broadcasts have run
 * before the asserts. tearDown destroys the service, if one was built, before stopping the server.
 */
package com.zalvilor.mymusic;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.zalvilor.mymusic.activity.Music;
import com.zalvilor.mymusic.receiver.HeadsetButtonReceiver;
import com.zalvilor.mymusic.service.player;
import com.zalvilor.mymusic.tool.AppConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import q0.DatabaseHelper;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mini-player on Music and the player service, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {

    private HttpServer server;
    private Music music;
    private ServiceController<player> service;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        music = TestSupport.startMusic();
        rows("1001", "1002", "1003");
    }

    /**
     * Song ids mapped to names; 1004, Silver River, is the song the tests expect to fail.
     */
    private static final Map<String, String> NAMES = Map.of("1001", "Morning Light", "1002", "Paper Boats",
            "1003", "Night Train", "1004", "Silver River");

    /** The result list shows these catalogue songs. */
    private void rows(String... ids) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String id : ids) {
            Map<String, Object> row = new HashMap<>();
            row.put(AppConstants.ROW_ID, id);
            row.put(AppConstants.ROW_SOURCE, "QQ");
            row.put(AppConstants.ROW_NAME, NAMES.get(id));
            // The singer comes from the id, so 1001 gives "Singer 1001"; the download test expects
            // it in the file name.
            row.put(AppConstants.ROW_SINGER, "Singer " + id);
            row.put(AppConstants.ROW_ALBUM, "Album");
            // Every row's quality is 320k, and the level test expects the dialog's higher levels
            // hidden for such a row.
            row.put(AppConstants.ROW_QUALITY, "320k");
            // An empty MV id, which leaves the song dialog's MV entry hidden.
            row.put(AppConstants.ROW_MVID, "");
            rows.add(row);
        }
        // SimpleAdapter shows only the name, but each item is the whole map, so the other keys
        // stay reachable from a tapped row.
        list().setAdapter(new SimpleAdapter(music, rows, android.R.layout.simple_list_item_1,
                new String[] {AppConstants.ROW_NAME}, new int[] {android.R.id.text1}));
    }

    @After
    public void tearDown() {
        // service stays null when Music started no service, as for an unplayable song.
        if (service != null) service.destroy();
        server.stop(0);
    }

    private ListView list() {
        return music.findViewById(R.id.songListView);
    }

    /** Taps row pos, then the song dialog's entry, and runs the service Music starts. */
    private void tap(int pos, int entry) {
        list().performItemClick(null, pos, pos);
        ShadowDialog.getLatestDialog().findViewById(entry).performClick();
        TestSupport.waitFor(800);
        // Robolectric does not run a started service by itself: the intent is taken from the
        // queue, and a service built from it gets onStartCommand with flags 0 and start id 1.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (started != null) service = Robolectric.buildService(player.class, started).create().startCommand(0, 1);
        TestSupport.waitFor(800);
    }

    private String text(int id) {
        return ((TextView) music.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        music.findViewById(id).performClick();
        TestSupport.waitFor(800);
    }

    @Test
    public void tappingAResultPlaysItInTheMiniPlayer() {
        tap(0, R.id.songPlay);
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals("Morning Light", text(R.id.titleView));
        assertEquals("Singer 1001", text(R.id.artistView));
        // The duration shows as minutes and seconds, so 30 seconds reads "00:30".
        assertEquals("00:30", text(R.id.durationView));
        assertNotNull(music.findViewById(R.id.discView).getAnimation());
        // Seeking to 2.5 s and waiting 0.7 s puts playback between 2 and 3 s, hence the pattern
        // 00:0[23], the first lyric line and some progress.
        player.mediaPlayer.seekTo(2500);
        TestSupport.waitFor(700);
        assertEquals("Morning Light, first line", text(R.id.lyricView));
        assertTrue(text(R.id.timeView).matches("00:0[23]"));
        assertTrue(((android.widget.ProgressBar) music.findViewById(R.id.progressBar)).getProgress() > 5);
    }

    @Test
    public void playButtonPausesAndResumes() {
        tap(0, R.id.songPlay);
        click(R.id.playView);
        assertFalse(player.mediaPlayer.isPlaying());
        assertTrue(music.findViewById(R.id.discView).getAnimation() == null);
        click(R.id.playView);
        assertTrue(player.mediaPlayer.isPlaying());
    }

    @Test
    public void nextAndPreviousStopAtTheEndsInOrderAndWrapInRepeatOne() {
        // Row 2 is the last of three: in order mode next is refused with a toast and the index
        // stays 2. One mode click gives repeat one, in which next wraps to 0 and previous wraps
        // from 0 back to 2.
        tap(2, R.id.songPlay);
        click(R.id.nextView);
        assertEquals("This is the last song of the list", ShadowToast.getTextOfLatestToast());
        assertEquals(2, player.currentIndex);
        click(R.id.modeView); // repeat one
        click(R.id.nextView);
        assertEquals(0, player.currentIndex);
        assertEquals("Morning Light", text(R.id.titleView));
        click(R.id.prevView);
        assertEquals(2, player.currentIndex);
        assertEquals("Night Train", text(R.id.titleView));
    }

    @Test
    public void modeButtonCyclesThroughTheThreeModes() {
        String[] names = {"Repeat one", "Shuffle", "Play in order"};
        for (int i = 0; i < 3; i++) {
            click(R.id.modeView);
            assertEquals(names[i], ShadowToast.getTextOfLatestToast());
            // The stored mode is (i + 1) % 3, so clicks give 1, 2, then back to 0, with the
            // matching toasts.
            assertEquals((i + 1) % 3, music.getSharedPreferences(AppConstants.PREFS, 0).getInt(AppConstants.KEY_PLAY_MODE, -1));
        }
    }

    @Test
    public void theEndOfASongPlaysTheNextAndAnUnplayableOneIsSkipped() {
        // Silver River sits between two playable songs: idling 31 s passes the end of the 30 s
        // Morning Light, Silver River fails and is skipped with a toast, and Night Train plays at
        // index 2.
        rows("1001", "1004", "1003");
        tap(0, R.id.songPlay);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        TestSupport.waitFor(1500);
        assertEquals("Can't play Silver River (this song can't be played), skipping it", ShadowToast.getTextOfLatestToast());
        assertEquals(2, player.currentIndex);
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals("Night Train", text(R.id.titleView));
    }

    @Test
    public void tappingAnUnplayableResultSaysSo() {
        // A lone unplayable song fails before any service is started, so Music only shows a toast
        // and service stays null.
        rows("1004");
        tap(0, R.id.songPlay);
        assertEquals("Could not get Silver River: this song can't be played", ShadowToast.getTextOfLatestToast());
        assertTrue(service == null);
    }

    @Test
    public void headsetPressesAreCounted() {
        tap(0, R.id.songPlay);
        // One press pauses and a second single press resumes; two presses go to the next song
        // (index 1), and three go back to the previous one (index 0). The 1.8 s wait after each
        // group lets the count settle before it is acted on.
        press(1);
        assertFalse(player.mediaPlayer.isPlaying());
        press(1);
        press(2);
        assertEquals(1, player.currentIndex);
        press(3);
        assertEquals(0, player.currentIndex);
    }

    private void press(int times) {
        // Only ACTION_UP events are sent, and the receiver is called directly the given number of
        // times instead of through a broadcast.
        Intent up = new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK));
        for (int i = 0; i < times; i++) new HeadsetButtonReceiver().onReceive(music, up);
        TestSupport.waitFor(1800);
    }

    @Test
    public void unpluggingTheHeadsetPauses() {
        tap(0, R.id.songPlay);
        // State 0 in ACTION_HEADSET_PLUG means the headset is unplugged, which must pause
        // playback.
        music.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0));
        TestSupport.waitFor(300);
        assertFalse(player.mediaPlayer.isPlaying());
    }

    @Test
    public void aQualityEntryDownloadsTheSongWithLyricFileTagsAndHistoryRow() throws Exception {
        // Both settings are committed before the tap, so the download of row 1 (1002, Paper Boats)
        // at level 1 also writes a lyric file and tags.
        music.getSharedPreferences(AppConstants.PREFS, 0).edit().putBoolean(AppConstants.KEY_LYRIC_FILE, true)
                .putBoolean(AppConstants.KEY_WRITE_TAGS, true).commit();
        tap(1, R.id.songLevel1);
        File dir = new File(AppConstants.appFolder(), AppConstants.SONG_FOLDER);
        // Files are named "singer - name"; the mp3 must be over 1000 bytes and the .lrc beside it
        // must hold the lyrics.
        assertTrue(new File(dir, "Singer 1002 - Paper Boats.mp3").length() > 1000);
        assertTrue(new String(Files.readAllBytes(new File(dir, "Singer 1002 - Paper Boats.lrc").toPath())).contains("first line"));
        assertEquals("Downloaded Paper Boats", ShadowToast.getTextOfLatestToast());
        org.jaudiotagger.tag.Tag tag = org.jaudiotagger.audio.AudioFileIO.read(new File(dir, "Singer 1002 - Paper Boats.mp3")).getTag();
        assertEquals("Paper Boats", tag.getFirst(org.jaudiotagger.tag.FieldKey.TITLE));
        assertEquals("Singer 1002", tag.getFirst(org.jaudiotagger.tag.FieldKey.ARTIST));
        assertTrue(tag.getFirst(org.jaudiotagger.tag.FieldKey.LYRICS).contains("first line"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // try-with-resources closes the cursor; the first history row must name the downloaded
        // mp3.
        try (Cursor c = new DatabaseHelper(music).getReadableDatabase().rawQuery("SELECT name, path FROM history", null)) {
            assertTrue(c.moveToFirst());
            assertEquals("Singer 1002 - Paper Boats.mp3", c.getString(0));
        }
    }

    @Test
    public void levelsAboveTheRowsHighestAreHiddenAndRefusedByTheService() {
        // Row 2's dialog hides level 2 and the MV entry; tap then clicks the hidden level 2
        // anyway, so the service's own refusal toast is checked.
        list().performItemClick(null, 2, 2);
        assertEquals(android.view.View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.songLevel2).getVisibility());
        assertEquals(android.view.View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.songMv).getVisibility());
        tap(2, R.id.songLevel2);
        assertEquals("This quality of Night Train is not available: this quality is not offered",
                ShadowToast.getTextOfLatestToast());
    }
}
