/*
 * Foreground service that downloads a list of songs handed over in its start intent and reports
 * the work through notifications. onStartCommand stores the list and starts a DownloadWorker only
 * when none is running. The worker calls startTask and then download for each entry, and calls
 * finishDownloads at the end, through the static wrappers. download writes each song to a .part
 * file, renames it into place, saves lyrics and tags if those settings are on, records it in the
 * history table and sends percentages to handler. The counters, fileName and status are shared
 * between the worker thread and handler.
 */
package com.zalvilor.mymusic.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.tool.APPAplication;
import com.zalvilor.mymusic.tool.AppConstants;
import com.zalvilor.mymusic.tool.musicurl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Map;

import app.common.StreamUtils;

import me.solrario.Protexy;

import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;
import org.jaudiotagger.tag.TagOptionSingleton;
import org.jaudiotagger.tag.images.Artwork;
import org.jaudiotagger.tag.images.ArtworkFactory;

import org.jaudiotagger.tag.mp4._u6e8u6e2u6e8u6df;

import q0.DatabaseHelper;

public class DownloadService extends Service {
    private static final short[] chars;
    /**
     * Count of songs saved successfully. It goes up before lyrics and tags, so a failure in those
     * steps does not change it.
     */
    int downloaded = 0;
    int maxRetries = 4;
    NotificationManager notificationManager;
    /**
     * Size of the current list. Each start command sets it again.
     */
    int total = 0;
    List<Map<String, String>> taskList;
    /**
     * Set while a worker is running, so that a second start command does not start another one.
     * finishDownloads clears it.
     */
    boolean running;
    /**
     * Count of songs given up after every attempt failed.
     */
    int count = 0;
    /**
     * Index of the song being worked on. NOTICE_FAILED plus this index gives each failed song its
     * own notification, for example 7103 for index 3.
     */
    int status = 0;
    musicurl urlBuilder;
    String fileName;
    SharedPreferences prefs;
    /**
     * Passes arg1, the percent, to notifyProgress. The message code is ignored; download always
     * sends 0.
     */
    Handler handler = new Handler(_u6e8u6e2u6e8u6df._ۤۧۤۧ()) {
        static {
            Protexy.classesInit0(43);
        }

        public static native DownloadService _ۣۣ۟ۨۦ(Object target);

        public static native void _۟ۤۢۥۡ(Object target, int value);

        @Override
        public void handleMessage(Message message) {
            notifyProgress(message.arg1);
        }
    };
    private SQLiteDatabase database;

    /** Notification channels and ids: the running notice, one per failed song, the summary. */
    private static final String CHANNEL_RUNNING = "downloads_running";
    private static final String CHANNEL_FAILED = "downloads_failed";
    private static final String CHANNEL_DONE = "downloads_done";
    private static final int NOTICE_RUNNING = 7001;
    private static final int NOTICE_DONE = 7002;
    /**
     * Base id for failure notices, above NOTICE_RUNNING and NOTICE_DONE so the per-song ids, 7100
     * plus the index, don't collide with them for any list index.
     */
    private static final int NOTICE_FAILED = 7100;

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_RUNNING,
                getString(R.string.downloads_channel_running), NotificationManager.IMPORTANCE_LOW));
        notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_FAILED,
                getString(R.string.downloads_channel_failed), NotificationManager.IMPORTANCE_DEFAULT));
        notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_DONE,
                getString(R.string.downloads_channel_done), NotificationManager.IMPORTANCE_DEFAULT));
        // The service goes into the foreground in onCreate with a starting notice. Later progress
        // updates reuse NOTICE_RUNNING and replace that notice.
        startForeground(NOTICE_RUNNING, notice(CHANNEL_RUNNING, android.R.drawable.stat_sys_download,
                getString(R.string.downloads_notice_starting), null).build());
        prefs = APPAplication.preferences;
        // One writable database handle is opened here and used for the history rows for the life
        // of the service.
        database = new DatabaseHelper(this).getWritableDatabase();
        urlBuilder = new musicurl();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command replaces the list and total. The worker is started only when running
        // is false.
        taskList = (List<Map<String, String>>) intent.getSerializableExtra(AppConstants.EXTRA_LIST);
        total = taskList.size();
        if (!running) {
            running = true;
            new DownloadWorker(this).start();
        }
        // With START_NOT_STICKY the system does not restart the service after killing it, so
        // onStartCommand is not called again with a null intent.
        return START_NOT_STICKY;
    }

    /**
     * Downloads one song: url the audio, name its file name (also its history name), imageUrl
     * its cover, outputPath the target file, size its title, musicUrl2 its lyric address, singer
     * and source its singer and album. Retries up to maxRetries times.
     */
    private void download(String url, String name, String imageUrl, String outputPath, String title, String lyricUrl, String singer, String album) {
        // The file name is cleaned up first. The target goes into the folder of outputPath under
        // the cleaned name, so only the folder part of outputPath is used.
        name = lookAlike(name);
        File target = new File(new File(outputPath).getParentFile(), name);
        File temp = new File(AppConstants.tempFolder(), name + ".part");
        // Starts as the url, so an address that is not http fails at once and shows the address as
        // the error text.
        String error = url;
        // Makes up to maxRetries attempts (4) and runs only for addresses that start with "http".
        // A successful attempt returns from inside the loop.
        for (int attempt = 1; url.startsWith("http") && attempt <= maxRetries; attempt++) {
            try {
                target.getParentFile().mkdirs();
                temp.getParentFile().mkdirs();
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                // -1 when the server sends no length, and then no progress is posted.
                long length = conn.getContentLengthLong();
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int percent = -1;
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // A message is posted only when the whole percent changes, so each attempt
                        // sends at most 101 of them. For example, 3,000,000 of 10,000,000 bytes
                        // gives 30.
                        if (length > 0 && done * 100 / length != percent) {
                            percent = (int) (done * 100 / length);
                            handler.obtainMessage(0, percent, 0).sendToTarget();
                        }
                    }
                } finally {
                    // Disconnects whether the copy succeeds or fails.
                    conn.disconnect();
                }
                // A failed rename counts as a failed attempt, so the song is downloaded again on
                // the next try.
                if (!temp.renameTo(target)) throw new IOException(target.getPath());
                downloaded++;
                // Must come before tag, because tag reads the scratch lyric file that saveLyric
                // writes.
                saveLyric(target.getPath(), lyricUrl);
                if (prefs.getBoolean(AppConstants.KEY_WRITE_TAGS, false)) tag(target, title, singer, album, imageUrl);
                ContentValues row = new ContentValues();
                row.put(DatabaseHelper.COLUMN_NAME, name);
                row.put(DatabaseHelper.COLUMN_PATH, target.getPath());
                // Deleting before inserting keeps one history row per name, so downloading a song
                // again points its row at the new path.
                database.delete(DatabaseHelper.TABLE_HISTORY, DatabaseHelper.COLUMN_NAME + "=?", new String[] {name});
                database.insert(DatabaseHelper.TABLE_HISTORY, null, row);
                MediaScannerConnection.scanFile(this, new String[] {target.getPath()}, null, null);
                return;
            } catch (IOException ex) {
                error = ex.toString();
                // Keeps the last error for the failure notice, and removes the partial file so the
                // next attempt starts from zero.
                temp.delete();
            }
        }
        // Reached only after every attempt failed, or when no attempt was made at all.
        count++;
        notificationManager.notify(NOTICE_FAILED + status, notice(CHANNEL_FAILED,
                android.R.drawable.stat_notify_error, getString(R.string.downloads_notice_failed, name), error).build());
    }

    /** Characters a file name can't hold, and the full-width look-alikes that stand in for them. */
    private static final String ILLEGAL = "\\/:*?\"<>|";
    private static final String LOOK_ALIKES = "\uFF3C\uFF0F\uFF1A\uFF0A\uFF1F\uFF02\uFF1C\uFF1E\uFF5C";

    /**
     * Swaps each character for the look-alike at the same index, so ILLEGAL and LOOK_ALIKES must
     * stay the same length and in the same order. For example, "AC/DC: Live?" becomes "AC／DC：
     * Live？".
     */
    private static String lookAlike(String name) {
        for (int n = 0; n < ILLEGAL.length(); n++) name = name.replace(ILLEGAL.charAt(n), LOOK_ALIKES.charAt(n));
        return name;
    }

    /** The lyrics of song from musicUrl2, via the scratch file, beside it in the chosen encoding. */
    private void saveLyric(String songPath, String lyricUrl) {
        File scratch = new File(AppConstants.tempFolder(), AppConstants.SCRATCH_LYRIC);
        // The previous song's scratch file is removed first, so tag never writes another song's
        // lyrics.
        scratch.delete();
        boolean beside = prefs.getBoolean(AppConstants.KEY_LYRIC_FILE, false);
        // Nothing is fetched unless the lyric file or tag writing is turned on.
        if (!beside && !prefs.getBoolean(AppConstants.KEY_WRITE_TAGS, false)) return;
        // Replaces the song's extension, for example "Song.mp3" becomes "Song" plus EXT_LYRIC.
        File lyric = new File(songPath.substring(0, songPath.lastIndexOf('.')) + AppConstants.EXT_LYRIC);
        try {
            try (InputStream in = new URL(lyricUrl).openStream()) {
                Files.copy(in, scratch.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            // When only tag writing is on, the lyrics stay in the scratch file for tag to use.
            if (!beside) return;
            String text = new String(Files.readAllBytes(scratch.toPath()), StandardCharsets.UTF_8);
            // The text is read as UTF-8 and written again in the charset that the stored index
            // picks from LYRIC_CHARSETS. With no setting the index is 0, the first entry.
            Files.write(lyric.toPath(), text.getBytes(AppConstants.LYRIC_CHARSETS[prefs.getInt(AppConstants.KEY_LYRIC_CHARSET, 0)]));
        } catch (IOException ex) {
            // If either the fetch or the write fails, any lyric file next to the song is removed.
            lyric.delete();
        }
    }

    /**
     * Writes title, singer, album, the scratch lyrics and (when that setting is on) the cover from
     * imageUrl into the song's tags, as the single download does; a failure leaves the file as it is.
     */
    private void tag(File song, String title, String singer, String album, String imageUrl) {
        try {
            // Puts jaudiotagger into its Android mode before the file is read.
            TagOptionSingleton.getInstance().setAndroid(true);
            AudioFile audio = AudioFileIO.read(song);
            // Songs without a tag get a default one, so the fields below always have a place to
            // go.
            Tag tag = audio.getTagOrCreateAndSetDefault();
            tag.setField(FieldKey.TITLE, title);
            tag.setField(FieldKey.ARTIST, singer);
            tag.setField(FieldKey.ALBUM, album);
            File scratch = new File(AppConstants.tempFolder(), AppConstants.SCRATCH_LYRIC);
            // The scratch file exists only when saveLyric fetched lyrics for this song, because
            // saveLyric deletes it at the start.
            if (scratch.exists()) {
                tag.setField(FieldKey.LYRICS, new String(Files.readAllBytes(scratch.toPath()), StandardCharsets.UTF_8));
            }
            if (prefs.getBoolean(AppConstants.KEY_TAG_COVER, false)) {
                try (InputStream in = new URL(imageUrl).openStream()) {
                    Artwork art = ArtworkFactory.getNew();
                    art.setBinaryData(StreamUtils.toByteArray(in));
                    art.setMimeType("image/png");
                    tag.setField(art);
                }
            }
            // Writes the changed tag back into the song file.
            audio.commit();
        } catch (Exception ex) {
            // Reuses the song's failure notification id, but does not add to count, so the song
            // still counts as downloaded.
            notificationManager.notify(NOTICE_FAILED + status, notice(CHANNEL_FAILED, android.R.drawable.stat_notify_error,
                    getString(R.string.tag_write_failed, title), ex.toString()).build());
        }
    }

    /** The running notice: the song in hand at status2 percent, and the counts. */
    private void notifyProgress(int percent) {
        // The last figure is what remains. With total 10, downloaded 4 and count 1, it is 5, and
        // that includes the song in hand.
        String counts = getString(R.string.downloads_notice_counts, total, downloaded, count, total - downloaded - count);
        notificationManager.notify(NOTICE_RUNNING, notice(CHANNEL_RUNNING, android.R.drawable.stat_sys_download,
                getString(R.string.downloads_notice_progress, fileName, percent), counts)
                .setProgress(100, percent, false).build());
    }

    /** Song count2 of the list starts. */
    private void startTask(int index) {
        // status is set here before download runs, so that a failure notice uses this song's
        // index. This first notice is sent directly from the worker thread, not through handler.
        status = index;
        fileName = taskList.get(index).get(AppConstants.TASK_FILE);
        notifyProgress(0);
    }

    /** The summary notice; the service ends. */
    private void finishDownloads() {
        // Clearing running lets the next start command launch a new worker.
        running = false;
        notificationManager.notify(NOTICE_DONE, notice(CHANNEL_DONE, android.R.drawable.stat_sys_download_done,
                getString(R.string.downloads_notice_done_title),
                getString(R.string.downloads_notice_done, total, downloaded, count)).build());
        // Only the running notice is removed. The summary uses NOTICE_DONE, so it stays.
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
    }

    /**
     * Needs a channel id, and onCreate creates all three channels before any notice is sent.
     */
    private Notification.Builder notice(String channel, int icon, String title, String text) {
        return new Notification.Builder(this, channel).setSmallIcon(icon).setContentTitle(title).setContentText(text);
    }

    public static native int _ۣ۟۟۟۟(Object target);

    public static native List _۟ۢۥۨ۟(Object target);

    public static native SharedPreferences _۟ۤ۟ۢۨ(Object target);

    public static native Handler _ۣۣ۟ۤۤ(Object target);

    public static native void _ۣ۟ۤۤۨ(Object target, Object arg1, Object arg2);

    public static native int _۟ۤۥۢۦ(Object target);

    public static native int _۟ۥۣۨ۟(Object target);

    public static native int _۟ۦۡۦ(Object target);

    public static native short[] _ۣۢۡ();

    public static native SQLiteDatabase _ۣۣۣۡ(Object target);

    /**
     * Casts the eight arguments, in order, to the parameters of download.
     */
    public static void ۥۢۥۧ(Object target, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) {
        ((DownloadService) target).download((String) arg1, (String) arg2, (String) arg3, (String) arg4, (String) arg5,
                (String) arg6, (String) arg7, (String) arg8);
    }

    public static native boolean ۥۣۤۨ(Object target);

    public static void ۦۣۤۤ(Object target) {
        ((DownloadService) target).finishDownloads();
    }

    public static native int ۦۣۨۤ(Object target);

    public static native String _ۧۤ۟(Object target);

    public static native void _ۧۦۢۦ(Object target, int value);

    public static void _ۨۨۥ۠(Object target, int value) {
        ((DownloadService) target).startTask(value);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service can't be bound; it works only through start commands.
        return null;
    }

    /**
     * These static wrappers are how DownloadWorker reaches the private download, startTask and
     * finishDownloads.
     */
    static void startDownload(DownloadService service, String url, String name, String imageUrl, String outputPath, String title,
            String lyricUrl, String singer, String album) {
        ۥۢۥۧ(service, url, name, imageUrl, outputPath, title, lyricUrl, singer, album);
    }

    static void updateProgress(DownloadService service, int progress) {
        _ۨۨۥ۠(service, progress);
    }

    static void finishDownload(DownloadService service) {
        ۦۣۤۤ(service);
    }

    static {
        Protexy.classesInit0(178);
        chars = new short[]{1311, 1283, 1282, 1291, 1331, 1280, 1285, 1311, 1304, 3054, 3056, 3041, 3055, 3053, 3046, 3047, 1126, -1261, 1053, -2594, 1150, -1983, 2158, -1499, 2340, -1123, 2270, -515, 3059, -307, 2357, 13522, 2018, 15033, 3164, 3102, 3072, 3089, 2924, 2915, 2927, 2919, 407, 390, 403, 399, 2313, 2310, 2314, 2306, 2375, 2394, 2375, 2392, 682, 740, 757, 757, 730, 753, 744, 757, 707, 748, 745, 736, 682, 737, 746, 754, 747, 721, 744, 757, 713, 748, 758, 753, 683, 745, 759, 742, 947, 930, 959, 947, 938, 936, 931, 930, 1895, 1914, 1908, 1896, 1836, 2721, 2751, 2749, 2725, 1391, 1403, 1379, 1381, 1407, 1397, 2706, 2700, 2718, 2710, 2700, 2877, 2876, 2862, 2917, 2928, 2896, 2901, 2908, 3145, 3140, 3149, 3160, 820, 843, 854, 840, 855, 855, 854, 820, 889, 882, 885, 2917, 2922, 2912, 2934, 2923, 2925, 2912, 2858, 2925, 2922, 2928, 2913, 2922, 2928, 2858, 2917, 2919, 2928, 2925, 2923, 2922, 2858, 2889, 2881, 2880, 2893, 2885, 2907, 2903, 2887, 2885, 2890, 2890, 2881, 2902, 2907, 2903, 2887, 2885, 2890, 2907, 2882, 2893, 2888, 2881, 2895, 2899, 2899, 2903, -25296, -31802, 2067, 25200, 30168, 24787, 14225, 25990, -30827, 18858, 25312, 23751, 18819, -30719, 1723, 1718, 1723, 2926, 2927, 2932, 2921, 2918, 2921, 2915, 2913, 2932, 2921, 2927, 2926, 17694, -31640, 21028, -31184, -3057, 18249, -31169, 20595, -31641, -26280, 32423, 2478, 2469, 2476, 2467, 2467, 2472, 2465, 2450, 2558, 23972, 25530, -28327, 25040, -28206, 21626, 29055, 21262, 28482, 29034, -27836, -1238, -28719, 26124, 21208, 22507, -25170, 31487, 26167, 19146, 17018, -31988, 23065, 26386, 23385, 24172, 21946, 24423, 16988, 3167, 3167, 3167, 27786, 24000, 3230, 28321, 24110, 3230, 21888, -32364, 3230, 24280, 17384, -3157, 3217, 3217, 3217, 28483, 21256, 18987, -29859, -1222, 3034, 24062, 23040, 18427, -31091, 28413, 23377, 1710, 1711, 1716, 1705, 1702, 1705, 1699, 1697, 1716, 1705, 1711, 1710, 2248, 2243, 2250, 2245, 2245, 2254, 2247, 2292, 2201, 1159, 1158, 1181, 1152, 1167, 1152, 1162, 1160, 1181, 1152, 1158, 1159, 25490, 21208, -858, 25017, 20790, -858, 23192, -29044, -845, 905, 905, 905, -2896, 26917, -25965, 17751, -31711, 20688, 26956, 19536, -29402, 22999, 24651, -28095, 30142, 1321, 1314, 1323, 1316, 1316, 1327, 1318, 1301, 1406, 2518, 2507, 2517, 1432, 1433, 1410, 1439, 1424, 1439, 1429, 1431, 1410, 1439, 1433, 1432, 514, 541, 528, 519, 528, 1337, 19331, -29963, 21472, 21618, 30264, 23178, 23472, -1404, 22650, -31646, 22304, 21755, -28571};
    }
}
