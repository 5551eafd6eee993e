/*
 * Covers the download history and the download place screens. The history test writes two small
 * files into the app's song folder, inserts a matching row for each through DatabaseHelper, and
 * only then opens DownloadHistory, so the screen reads those rows when it starts. It checks the
 * order of the list, the share chooser, and the toast for a file that has gone. The storage test
 * presets a custom storage choice in SharedPreferences, then clicks the SD and internal options
 * and reads back the preferences and the path shown.
 */
package com.zalvilor.mymusic;

import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvilor.mymusic.activity.DownDirectory;
import com.zalvilor.mymusic.activity.DownloadHistory;
import com.zalvilor.mymusic.tool.APPAplication;
import com.zalvilor.mymusic.tool.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import q0.DatabaseHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Download history and download place; the folder chooser is in BatchDownloadTest. */
@RunWith(RobolectricTestRunner.class)
public class DownloadScreensTest {

    @Test
    public void historyListsDownloadsNewestFirstSharesOneAndFlagsAVanishedFile() throws Exception {
        File folder = new File(AppConstants.appFolder(), AppConstants.SONG_FOLDER);
        folder.mkdirs();
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        for (String name : new String[] {"Lena Grey - Morning Light.mp3", "Oscar Vale - Night Train.mp3"}) {
            // Each file gets three bytes so that it exists on disk; its row stores the name shown
            // and the full path of the file.
            Files.write(new File(folder, name).toPath(), new byte[] {1, 2, 3});
            ContentValues row = new ContentValues();
            row.put(DatabaseHelper.COLUMN_NAME, name);
            row.put(DatabaseHelper.COLUMN_PATH, new File(folder, name).getPath());
            db.insert(DatabaseHelper.TABLE_HISTORY, null, row);
        }
        db.close();
        DownloadHistory history = Robolectric.buildActivity(DownloadHistory.class).setup().get();
        TestSupport.waitFor(300);
        ListView list = history.findViewById(R.id.listView);
        // Light was inserted first and Train second, yet Train is at position 0, so the list puts
        // the newest first.
        assertEquals(2, list.getCount());
        assertEquals("Oscar Vale - Night Train.mp3", ((Map<?, ?>) list.getItemAtPosition(0)).get("name"));

        // Tapping row 0 opens a dialog; its share button starts a chooser whose EXTRA_INTENT is a
        // SEND intent carrying the file as EXTRA_STREAM.
        shadowOf(list).performItemClick(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.historyShare).performClick();
        Intent send = shadowOf(history).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("Night Train.mp3"));

        // Light's file is deleted while its row stays, and position 1 is the older row, Light, so
        // the tap must give the missing-file toast.
        new File(folder, "Lena Grey - Morning Light.mp3").delete();
        shadowOf(list).performItemClick(1);
        assertEquals(history.getString(R.string.downloads_history_missing), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void choosingInternalStorageSavesItAndAMissingSdCardIsRefused() {
        SharedPreferences prefs = APPAplication.preferences;
        // Starting from STORAGE_CUSTOM with the arbitrary directory "/x" makes the later switch to
        // internal storage visible in the preferences; in this state the back button starts
        // INVISIBLE.
        prefs.edit().putInt(AppConstants.KEY_STORAGE, AppConstants.STORAGE_CUSTOM).putString(AppConstants.KEY_DOWNLOAD_DIR, "/x").commit();
        DownDirectory place = Robolectric.buildActivity(DownDirectory.class).setup().get();
        assertEquals(View.INVISIBLE, place.findViewById(R.id.backButton).getVisibility());

        // statusLabel is the SD card choice; the activity finds no SD card here and refuses it
        // with the sd-missing toast.
        place.findViewById(R.id.statusLabel).performClick();
        assertEquals(place.getString(R.string.downloads_sd_missing), ShadowToast.getTextOfLatestToast());

        // titleText is the internal choice: it stores STORAGE_INTERNAL and the song folder's path,
        // and shows the back button.
        place.findViewById(R.id.titleText).performClick();
        String songs = new File(AppConstants.appFolder(), AppConstants.SONG_FOLDER).getPath();
        assertEquals(AppConstants.STORAGE_INTERNAL, prefs.getInt(AppConstants.KEY_STORAGE, -1));
        assertEquals(songs, prefs.getString(AppConstants.KEY_DOWNLOAD_DIR, null));
        assertEquals(View.VISIBLE, place.findViewById(R.id.backButton).getVisibility());
        String shown = ((TextView) place.findViewById(R.id.pathLabel)).getText().toString();
        // The label shows the path below external storage: the song path minus the length of the
        // external storage root must be how the label ends.
        assertTrue(shown, shown.endsWith(songs.substring(Environment.getExternalStorageDirectory().getPath().length())));
    }
}
