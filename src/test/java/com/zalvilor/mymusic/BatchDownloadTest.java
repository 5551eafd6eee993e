/*
 * Robolectric tests of batch downloading and of choosing the target folder. A download enters
 * multi-select on the main song list, ticks songs, picks a quality and then runs the
 * DownloadService the screen asked to start, which run builds by hand from the queued intent and
 * then waits. Results are checked through the saved files and their tags, the history table, the
 * media-scanner paths and the notifications. Each test runs against a server from TestSupport.
 */
package com.zalvilor.mymusic;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.zalvilor.mymusic.activity.Music;
import com.zalvilor.mymusic.activity.fileChooser;
import com.zalvilor.mymusic.service.DownloadService;
import com.zalvilor.mymusic.tool.APPAplication;
import com.zalvilor.mymusic.tool.AppConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;

import q0.DatabaseHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Batch download from the main screen through DownloadService, and the folder chooser. */
@RunWith(RobolectricTestRunner.class)
public class BatchDownloadTest {

    private HttpServer server;
    /**
     * The application context, used to build intents, reach system services and open the database.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        server = TestSupport.server();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /** Searches the keyword, ticks every result (by tap or select all) and downloads them at the standard level. */
    private void downloadAll(String keyword, boolean tap) {
        // Starts a Music screen, searches through the keyboard's search action and waits 1500 ms
        // for the results.
        Music music = TestSupport.startMusic();
        EditText box = music.findViewById(R.id.searchInput);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.waitFor(1500);
        ListView list = music.findViewById(R.id.songListView);
        // A long press on row 0 enters multi-select; the listener is called directly, with no row
        // view.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        if (tap) {
            // Taps every row in Music.musicList, so the count follows whatever the search loaded.
            for (int n = 0; n < Music.musicList.size(); n++) shadowOf(list).performItemClick(n);
        } else {
            music.findViewById(R.id.localButton).performClick();
        }
        music.findViewById(R.id.downloadButton).performClick();
        // The download button asks for a quality; choosing standard starts the batch, after which
        // the button must be hidden again.
        ShadowDialog.getLatestDialog().findViewById(R.id.qualityStandard).performClick();
        TestSupport.waitFor(500);
        assertEquals(View.GONE, music.findViewById(R.id.downloadButton).getVisibility());
        // The service intent the screen queued is taken from the shadow application and run by
        // hand.
        run(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    private DownloadService run(Intent intent) {
        // Uses flags 0 and start id 1, and the 2000 ms wait gives the downloads time to complete
        // before the asserts.
        DownloadService service = Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1).get();
        TestSupport.waitFor(2000);
        return service;
    }

    private List<String> history() {
        List<String> names = new ArrayList<>();
        // Rows come back ordered by COLUMN_ID, in the order they were written; try-with-resources
        // closes both the cursor and the helper.
        try (DatabaseHelper helper = new DatabaseHelper(app); Cursor c = helper.getReadableDatabase().query(DatabaseHelper.TABLE_HISTORY,
                new String[] {DatabaseHelper.COLUMN_NAME}, null, null, null, null, DatabaseHelper.COLUMN_ID)) {
            while (c.moveToNext()) names.add(c.getString(0));
        }
        return names;
    }

    private String notices() {
        // Builds one "title: text" line for each notification the NotificationManager shadow
        // lists.
        StringBuilder all = new StringBuilder();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            all.append(n.extras.getCharSequence(Notification.EXTRA_TITLE)).append(": ")
                    .append(n.extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
        }
        return all.toString();
    }

    @Test
    public void twoTickedSongsDownloadWithLyricsHistoryScanAndASummary() throws Exception {
        // Turns on the separate lyric file and tag writing, with lyric charset index 1, before the
        // screen starts.
        APPAplication.preferences.edit().putBoolean(AppConstants.KEY_LYRIC_FILE, true).putBoolean(AppConstants.KEY_WRITE_TAGS, true)
                .putInt(AppConstants.KEY_LYRIC_CHARSET, 1).commit();
        downloadAll("Lena", true);
        File folder = new File(AppConstants.appFolder(), AppConstants.SONG_FOLDER);
        List<String> files = Arrays.asList("Lena Grey - Morning Light.mp3", "Lena Grey - Paper Boats.mp3");
        for (String name : files) assertTrue(name, new File(folder, name).length() > 0);
        // Decodes with LYRIC_CHARSETS[1] to match the index 1 stored above, so the text check
        // fails if the file was written in another charset.
        String lyric = new String(Files.readAllBytes(new File(folder, "Lena Grey - Paper Boats.lrc").toPath()),
                AppConstants.LYRIC_CHARSETS[1]);
        assertTrue(lyric, lyric.contains("Paper Boats, first line"));
        Tag tag = AudioFileIO.read(new File(folder, files.get(1))).getTag();
        assertEquals("Paper Boats", tag.getFirst(FieldKey.TITLE));
        assertEquals("Lena Grey", tag.getFirst(FieldKey.ARTIST));
        // History must list both files, in exactly this order.
        assertEquals(files, history());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(new File(folder, files.get(1)).getPath()));
        // The summary notice must count 2 songs, 2 done and 0 failed.
        assertTrue(notices(), notices().contains(": 2 songs: 2 done, 0 failed"));
    }

    @Test
    public void aSongTheServiceCannotGiveIsCountedAsFailed() {
        // Builds the task list by hand instead of using the main screen: each map carries an id,
        // title, source, the first quality code, a folder and a file name, and the list is sent as
        // EXTRA_LIST.
        ArrayList<Map<String, String>> tasks = new ArrayList<>();
        for (String[] song : new String[][] {{"1004", "Silver River"}, {"1005", "Lantern Song"}}) {
            Map<String, String> task = new HashMap<>();
            task.put(AppConstants.TASK_ID, song[0]);
            task.put(AppConstants.TASK_TITLE, song[1]);
            task.put(AppConstants.TASK_SOURCE, "QQ");
            task.put(AppConstants.TASK_QUALITY, AppConstants.QUALITY_CODES[0]);
            task.put(AppConstants.TASK_FOLDER, app.getCacheDir().getPath());
            task.put(AppConstants.TASK_FILE, song[1] + ".mp3");
            tasks.add(task);
        }
        DownloadService service = run(new Intent(app, DownloadService.class).putExtra(AppConstants.EXTRA_LIST, tasks));
        // The song with id 1004 gets its own failure notice while 1005 still downloads, and the
        // summary counts both.
        assertTrue(notices(), notices().contains("Download failed: Silver River.mp3: this song can't be played"));
        assertTrue(notices(), notices().contains(": 2 songs: 1 done, 1 failed"));
        // Only the finished file reaches history.
        assertEquals(Collections.singletonList("Lantern Song.mp3"), history());
        // The service must stop itself once the batch is over, even when a song failed.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void multiSelectIsRefusedWhileABatchRunsAndASecondLongPressLeavesIt() {
        Music music = TestSupport.startMusic();
        ListView list = music.findViewById(R.id.songListView);
        // Reports a DownloadService as running through ActivityManager, and a long press must then
        // be refused.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, DownloadService.class);
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setServices(Collections.singletonList(running));
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        TestSupport.waitFor(100);
        assertEquals(music.getString(R.string.downloads_service_running), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, music.findViewById(R.id.downloadButton).getVisibility());

        // With the list emptied, the same long press enters multi-select and shows the download
        // button.
        shadowOf(manager).setServices(new ArrayList<>());
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        assertEquals(View.VISIBLE, music.findViewById(R.id.downloadButton).getVisibility());
        music.findViewById(R.id.downloadButton).performClick();
        TestSupport.waitFor(100);
        // A download with nothing ticked is refused with a toast, and one more long press leaves
        // multi-select.
        assertEquals(music.getString(R.string.downloads_select_first), ShadowToast.getTextOfLatestToast());
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        assertEquals(View.GONE, music.findViewById(R.id.downloadButton).getVisibility());
    }

    @Test
    public void chooserListsFoldersInOrderEntersOneAndTheNextBatchLandsThere() {
        File root = Environment.getExternalStorageDirectory();
        // Creates mixed-case folders, a nested one and a hidden one under external storage.
        for (String dir : new String[] {"beta", "Alpha", "gamma/inner", ".hidden"}) new File(root, dir).mkdirs();
        fileChooser chooser = Robolectric.buildActivity(fileChooser.class).setup().get();
        TestSupport.waitFor(300);
        ListView list = chooser.findViewById(R.id.listView);
        List<String> names = new ArrayList<>();
        for (int n = 0; n < list.getCount(); n++) names.add(((Map<?, ?>) list.getItemAtPosition(n)).get("name").toString());
        List<String> sorted = new ArrayList<>(names);
        // The listed names must already be in case-insensitive order, so "Alpha" comes before
        // "beta" and "gamma".
        sorted.sort(String.CASE_INSENSITIVE_ORDER);
        assertEquals(sorted, names);
        assertTrue(names.containsAll(Arrays.asList("Alpha", "beta", "gamma")) && !names.contains(".hidden"));

        // Entering gamma must show its full path and list its only child, inner, at row 0.
        shadowOf(list).performItemClick(names.indexOf("gamma"));
        TestSupport.waitFor(300);
        assertEquals(new File(root, "gamma").getPath(), ((TextView) chooser.findViewById(R.id.pathText)).getText().toString());
        assertEquals("inner", ((Map<?, ?>) list.getItemAtPosition(0)).get("name"));
        // Confirming closes the chooser, and the next batch, ticked with localButton, must save
        // its file into gamma.
        chooser.findViewById(R.id.confirmButton).performClick();
        assertTrue(chooser.isFinishing());

        downloadAll("Night Train", false);
        assertTrue(new File(root, "gamma/Oscar Vale - Night Train.mp3").isFile());
    }
}
