/*
 * Runs music playback as a started foreground service around one static MediaPlayer and a static
 * queue, songList with currentIndex, that other classes read and write. A song starts through
 * loadSong or the next and previous threads, which call resolveAndPlay on a worker thread to fetch
 * the URL and the lyric file. setCurrentPath then posts PrepareTask, which resets the player,
 * reloads the lyrics and calls playSong, and its prepareAsync ends in PreparedListener starting
 * playback. The completion and error listeners lead back into playNext. Every message sent to
 * handler rebuilds the notification, while Runnables posted to the same handler show toasts and
 * drive the lyric ticker.
 */
package com.zalvilor.mymusic.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.tool.AppConstants;
import com.zalvilor.mymusic.tool.LrcView;
import com.zalvilor.mymusic.tool.musicurl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import app.common.Releasable;

import media.Player;

import me.solrario.Protexy;

import org.jaudiotagger.tag.mp4._u6e8u6e2u6e8u6df;

public class player extends Service implements Releasable, Player {
    /**
     * Created in onCreate and set to null by onDestroy and release, so any code using it outside
     * that window has to check for null, as isPlaying and resetMediaPlayer do.
     */
    public static MediaPlayer mediaPlayer;
    private static final short[] encoded;
    /**
     * The inflated desktop-lyric overlay. It is null whenever the overlay is not shown, which
     * showFloatingLyric, updateLyricLine and removeFloatingView all test.
     */
    View floatView;
    /**
     * URL of the track being prepared or played. stopPlayback clears it, after which pausePlayback
     * does nothing.
     */
    String songPath;
    String songName;
    LrcView lrcView; // 歌词组件
    /**
     * The play queue, shared statically. The next and previous threads only read it, and an empty
     * or null list makes them return early.
     */
    public static List<Map<String, Object>> songList;
    musicurl musicUrl;
    SharedPreferences prefs;
    WindowManager windowManager;
    AudioManager audioManager;
    String currentLyric; // 当前歌词行
    TextView timeTextView;
    TextView lyricTextView;
    /**
     * Written by DownloadThread and LrcThread before each resolveAndPlay. currentSong
     * bounds-checks it on every read.
     */
    public static int currentIndex; // 当前选中的歌曲索引
    int lyricCount; // 歌词总数
    String songTitle;
    private WindowManager.LayoutParams floatParams;
    private WifiManager.WifiLock wifiLock;
    /**
     * Starts at -1, before any tick has run. updateLyricLine stores the lyric line index for the
     * current playback time here.
     */
    int currentPosition = -1; // 当前播放位置
    /**
     * The lyric ticker. Each run updates the floating line and schedules itself again, so it keeps
     * running every LYRIC_TICK_MS until stopLyricUpdate or onDestroy removes it.
     */
    Runnable updateTask = new Runnable() {
        static {
            Protexy.classesInit0(163);
        }

        public static native player _۟ۡۧ(Object p0);

        public static native TextView _ۣ۟ۢۧۨ(Object p0);

        public static native int _ۣ۟ۢ۠۠(Object p0);

        public static native TextView _ۣ۟ۢۦۢ(Object p0);

        public static native Handler _ۤۡۤۡ(Object p0);

        public static native LrcView _ۤۥۨۡ(Object p0);

        @Override
        public void run() {
            updateLyricLine();
            // This rescheduling does not depend on updateLyricLine's early return, so the ticker
            // keeps running while paused until it is removed.
            handler.postDelayed(this, LYRIC_TICK_MS);
        }
    };
    /**
     * Serves two purposes. handleMessage rebuilds the notification for any message, whatever its
     * what value, and posted Runnables (toasts, PrepareTask, the retry after an error, the lyric
     * ticker) run here in the order they were posted.
     */
    Handler handler = new Handler(_u6e8u6e2u6e8u6df._ۤۧۤۧ()) {
        private static final short[] encoded;

        static {
            Protexy.classesInit0(121);
            encoded = new short[]{1398, 1405, 1396, 1403, 1403, 1392, 1401, 1354, 1325, 1118, 1106, 1107, 1097, 1103,
                    1106, 1105, 2997, 3001, 3003, 3064, 3003, 2991, 3002, 2980, 2997, 3064, 3003, 2991, 3003, 2979,
                    2981, 3007, 2997, 3064, 2999, 2997, 1344, 1345, 1370, 1351, 1352, 1351, 1357, 1359, 1370, 1351,
                    1345, 1344, 21466, 21540, 25465, 25322, 24793, 21877};
        }

        public static native String _۟ۡ۟ۧۨ(Object p0);

        public static native player _۟ۢۨ(Object p0);

        public static native Intent _ۣ۟ۨۨ۠(Object p0, int p1);

        public static native LrcView _ۢۥۧۥ(Object p0);

        public static native String _ۣۣۢۤ(Object p0);

        public static native short[] ۦۣۣۧ();

        @Override
        public void handleMessage(Message p0) {
            // The foreground notification: the current song, its cover and the four buttons.
            player service = player.this;
            RemoteViews views = new RemoteViews(getPackageName(), R.layout.playback_notification);
            Map<String, Object> song = service.currentSong();
            // With no current row, the title falls back to the app name and the singer is left
            // blank.
            views.setTextViewText(R.id.notifyTitle, song == null ? getString(R.string.app_name) : row(song, AppConstants.ROW_NAME));
            views.setTextViewText(R.id.notifySinger, song == null ? "" : row(song, AppConstants.ROW_SINGER));
            File cover = new File(AppConstants.tempFolder(), AppConstants.CURRENT_COVER);
            // The cover is the file written by LyricLoader. It is deleted when a download fails,
            // so the previous cover is dropped rather than shown for a new song.
            if (cover.isFile()) views.setImageViewBitmap(R.id.notifyCover, BitmapFactory.decodeFile(cover.getPath()));
            views.setImageViewResource(R.id.notifyPlay, service.isPlaying() ? R.drawable.ic_pause : R.drawable.ic_play);
            int[] ids = {R.id.notifyPlay, R.id.notifyNext, R.id.notifyPrev, R.id.notifyClose};
            for (int i = 0; i < ids.length; i++) {
                // The position in ids fixes each button's code, from 1 to 4. That code is the
                // EXTRA_CODE that NetworkReceiver compares with the CMD_ constants, so reordering
                // ids changes what a button does. Distinct request codes also keep the four
                // PendingIntents apart, because intents that differ only in extras count as equal.
                int code = i + 1;
                views.setOnClickPendingIntent(ids[i], PendingIntent.getBroadcast(service, code, service.buildIntent(code),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            }
            // From API 26 a notification needs a channel. This is the channel that onCreate
            // registers under the same CHANNEL id.
            Notification.Builder builder = Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(service, CHANNEL)
                    : new Notification.Builder(service);
            // Calling startForeground again with the same NOTIFICATION_ID replaces the
            // notification in place rather than adding a second one.
            startForeground(NOTIFICATION_ID, builder.setSmallIcon(R.drawable.ic_play).setContent(views).setOngoing(true).build());
        }
    };
    /**
     * Pauses on loss of audio focus and resumes on regain. The same preference that controls
     * pausing on headset unplug turns it off.
     */
    private AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
        private static final short[] encoded;

        static {
            Protexy.classesInit0(162);
            encoded = new short[]{1727, 1698};
        }

        public static native SharedPreferences _ۣ۟ۥ۟(Object p0);

        public static native player _ۤۨۧۧ(Object p0);

        public static native short[] ۥۤۢۤ();

        public static native int _ۣۨۨۨ(Object p0);

        /** Set when a loss of focus paused the song, so that regaining focus resumes it. */
        private boolean pausedByLoss;

        @Override
        public void onAudioFocusChange(int p0) {
            // When the preference is off, focus changes are ignored entirely, including resuming
            // after a loss.
            if (!prefs.getBoolean(AppConstants.KEY_HEADSET_PAUSE, true)) return;
            // pausePlayback toggles playback, so it is called only while actually playing, to make
            // sure it pauses. AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK matches neither branch, so
            // ducking leaves playback running.
            if ((p0 == AudioManager.AUDIOFOCUS_LOSS || p0 == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) && isPlaying()) {
                pausedByLoss = true;
                pausePlayback();
            } else if (p0 == AudioManager.AUDIOFOCUS_GAIN && pausedByLoss) {
                pausedByLoss = false;
                // The flag is cleared either way. The toggle runs only if nothing else has resumed
                // playback in the meantime, so a song the user already restarted is not paused
                // again.
                if (!isPlaying()) pausePlayback();
            }
        }
    };

    static {
        Protexy.classesInit0(220);
        encoded = new short[]{24288, 22814, 28227, 28624, 28131, 22607, 1579, 1578, 1585, 1580, 1571, 1580, 1574, 1572,
                1585, 1580, 1578, 1579, 482, 489, 480, 495, 495, 484, 493, 478, 441, 2646, 2584, 2569, 2569, 2598, 2573,
                2580, 2569, 2623, 2576, 2581, 2588, 2646, 2469, 2491, 2484, 2491, 2322, 2310, 2323, 2320, 2332, 2324,
                1321, 1332, 1322, 1055, 1050, 1024, 1031, 1046, 1053, 1068, 1031, 1054, 1027, 1117, 1055, 1025, 1040,
                662, 659, 649, 654, 671, 660, 677, 654, 663, 650, 724, 664, 659, 660, 408, 396, 413, 400, 406, 1931,
                1927, 1925, 1990, 1925, 1937, 1924, 1946, 1931, 1990, 1925, 1937, 1925, 1949, 1947, 1921, 1931, 1990,
                1929, 1931, 2384, 2399, 2389, 2371, 2398, 2392, 2389, 2335, 2392, 2399, 2373, 2388, 2399, 2373, 2335,
                2384, 2386, 2373, 2392, 2398, 2399, 2335, 2425, 2420, 2416, 2421, 2402, 2420, 2405, 2414, 2401, 2429,
                2404, 2422, 3267, 3279, 3277, 3214, 3277, 3285, 3283, 3273, 3267, 3214, 3282, 3269, 3277, 3279, 3286,
                3269, 1549, 1537, 1539, 1600, 1539, 1563, 1565, 1543, 1549, 1600, 1551, 1546, 1546, 2773, 2763, 2764,
                1278, 1248, 1255, 1261, 1254, 1278, -31815, 22790, 27590, 28429, 26850, 25888, 29401, 28429, -25058,
                -2238, 27139, -30541, 28272, 29044, 24578, -24788, 25346, -31869, -2225, 869, 873, 875, 808, 875, 883,
                885, 879, 869, 808, 883, 886, 880, 879, 867, 881, 483, 511, 511, 507, 31602, 28182, 1951, 1936, 1948,
                1940, 2803, 2793, 2798, 2791, 2789, 2802, 1124, 1146, 1128, 1120, 1146, -2612, 28470, 30878, 28053,
                26816, -29997, 17644, 28582, 20865, 17605, -31417, -2598, 17627, -30165, 28283, 28648, -2601, 17629,
                17622, 27684, 402, 392, 1666, 1683, 1675, 1352, 1353, 1371, 1296, 1285, 3064, 3045, 2982, 512, 527, 522,
                515, 526, 519, 533, 526, 20163, -25771, 1820, 3112, 3110, 3110, 2490, 2487, 2936, 333, 338, 336, 336,
                1796, 1792, 1806, 1820, 1191, 1209, 1192, 1613, 1613, 2599, 2617, 2619, 2595, 24613, 25014, 22175,
                -29472, 19122, 32498, 473, 469, 471, 404, 471, 451, 470, 456, 473, 404, 471, 451, 471, 463, 457, 467,
                473, 404, 475, 473, 2982, 2986, 2987, 2993, 2999, 2986, 2985, -30077, 20540, 25340, 26167, 25048, 27674,
                31715, 26167, -26844, -392, 25401, -32375, 26442, 30798, 26936, -27114, 27192, -30023, -395, 31755,
                -27756, 28092, -28014, 28348, -29123, 21514, -28439, -1295, 724, 714, 717};
    }

    /**
     * Safe to call from any thread, because the helper posts a PlayTask with the text to the
     * handler rather than showing the toast directly.
     */
    static void showMessage(player service, String message) {
        _ۣ۟ۡۦۨ(service, message);
    }

    static void stopPlayerImpl(player service) {
        _ۢۨۧ(service);
    }

    /**
     * Stores the URL and queues PrepareTask on the handler. This is how resolveAndPlay hands a
     * resolved song from its worker thread to the handler thread.
     */
    static void setCurrentPath(player service, String currentPath) {
        _۟ۤۧ۠ۤ(service, currentPath);
    }

    static void refreshLyricView(player service) {
        _۟ۡ۟ۧۧ(service);
    }

    /**
     * Shows a toast if the window manager refuses to remove the view, and clears floatView either
     * way.
     */
    static void removeFloatingView(player service) {
        _ۣ۟ۤۤۢ(service);
    }

    static void resetPlayer(player service) {
        _ۣ۟ۥۣ۠(service);
    }

    private void acquireWifiLock() {
        // The lock is created once per service and reused by later calls.
        if (wifiLock == null) {
            WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
            wifiLock = wifi.createWifiLock(WifiManager.WIFI_MODE_FULL, WIFI_LOCK_TAG);
            // Not reference-counted, so however many times acquire runs, one release frees the
            // lock.
            wifiLock.setReferenceCounted(false);
        }
        wifiLock.acquire();
    }

    void playSong(String p0) {
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(p0);
            // Streams whose source starts with "http" keep Wi-Fi awake during playback. Any other
            // data source gives up the lock.
            if (p0.startsWith("http")) acquireWifiLock(); else releaseWifiLock();
            mediaPlayer.prepareAsync();
            requestAudioFocus();
            // The cover download starts alongside the asynchronous prepare rather than after it.
            // Its result reaches the notification through a later handler message.
            new LyricLoader(this, new File(AppConstants.tempFolder(), AppConstants.CURRENT_COVER).getPath()).start();
        } catch (Exception e) {
            // Any failure in reset, setDataSource or prepareAsync ends with the error toast and no
            // retry. The lyric ticker was already stopped by the reset in PrepareTask.
            showMessage(this, getString(R.string.playback_error));
        }
    }

    private void releaseWifiLock() {
        if (wifiLock != null && wifiLock.isHeld()) wifiLock.release();
    }

    private void resetMediaPlayer() {
        stopLyricUpdate();
        // mediaPlayer may already be null after onDestroy or release.
        if (mediaPlayer != null) mediaPlayer.reset();
        releaseWifiLock();
    }

    private void loadLyric(String p0) {
        if (lrcView != null) lrcView.loadLrc(new File(p0));
    }

    private void requestAudioFocus() {
        // The return value of the request is not checked, so prepare and playback go ahead even if
        // focus is denied.
        audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    private void startLyricUpdate() {
        // Removing first guarantees at most one pending copy of the ticker, however often
        // updateProgress runs.
        handler.removeCallbacks(updateTask);
        handler.post(updateTask);
    }

    private void updateLyricLine() {
        // The floating lyric line, shown only while the desktop lyrics are on.
        if (floatView == null || lrcView == null || !isPlaying()) return;
        int position = mediaPlayer.getCurrentPosition();
        lyricTextView.setText(currentLyric == null ? "" : currentLyric);
        timeTextView.setText(lrcView.formatDuration(position));
        // The line index is worked out from the same millisecond position that the time label
        // shows.
        currentPosition = lrcView.getLineIndex(position);
    }

    public static void _۟ۡ۟ۧۧ(Object p0) {
        player service = (player) p0;
        service.loadLyric(new File(AppConstants.tempFolder(), AppConstants.CURRENT_LYRIC).getPath());
    }

    public static void _ۣ۟ۡۦۨ(Object p0, Object p1) {
        player service = (player) p0;
        service.handler.post(new PlayTask(service, (String) p1));
    }

    public static native SharedPreferences _ۣ۟ۢۡۡ(Object p0);

    public static native short[] _۟ۢۧۦۥ();

    public static native WindowManager _ۣۣ۟ۥۨ(Object p0);

    public static void _ۣ۟ۤۤۢ(Object p0) {
        player service = (player) p0;
        // The overlay was never shown, or has already been removed, so there is nothing to do.
        if (service.floatView == null) return;
        try {
            service.windowManager.removeView(service.floatView);
        } catch (RuntimeException e) {
            Toast.makeText(service, R.string.playback_lyric_remove_failed, Toast.LENGTH_SHORT).show();
        }
        // Cleared even when removal failed, so a later showFloatingLyric can add a fresh view.
        service.floatView = null;
    }

    public static void _ۣ۟ۥۣ۠(Object p0) {
        ((player) p0).resetMediaPlayer();
    }

    public static native List _۟ۤ۠ۡ(Object p0);

    public static void _۟ۤۧ۠ۤ(Object p0, Object p1) {
        player service = (player) p0;
        service.songPath = (String) p1;
        service.handler.post(new PrepareTask(service));
    }

    public static native AudioManager.OnAudioFocusChangeListener _۟ۥۥ۟ۦ(Object p0);

    public static native Runnable _۟ۦ۠ۧۥ(Object p0);

    public static native void _۟ۦۥۢۨ(Object p0);

    public static native WindowManager.LayoutParams _۟ۦۣۨۦ(Object p0);

    public static native int _ۣۣ۠ۦ(Object p0);

    public static native WifiManager.WifiLock _ۣۡ۠۠(Object p0);

    public static void _ۢۨۧ(Object p0) {
        ((player) p0).stopPlayback();
    }

    public static native AudioManager _ۣۤۧۦ(Object p0);

    public static native musicurl _ۤ۟ۧۥ(Object p0);

    public static native Handler _ۤۢ۟ۨ(Object p0);

    public static native String ۥۤۤ(Object p0);

    public static native void ۦۥ۠ۢ(Object p0);

    public static native String ۦۥۡ(Object p0);

    public static native String _ۧ۠ۨ۠(Object p0);

    public static native View _ۨۢۨۥ(Object p0);

    protected Intent buildIntent(int p0) {
        // setPackage makes this an explicit broadcast to this app. The code travels as EXTRA_CODE
        // and is read back by NetworkReceiver's switch.
        return new Intent(AppConstants.ACTION_COMMAND).setPackage(getPackageName()).putExtra(AppConstants.EXTRA_CODE, p0);
    }

    public void playNext() {
        // Each call starts a new thread with no cancellation, so two quick presses advance two
        // rows.
        new DownloadThread(this).start();
    }

    public void playPrevious() {
        new LrcThread(this).start();
    }

    public void pausePlayback() {
        if (songPath == null) return;
        // Toggles: a playing track pauses and a paused track resumes. Callers that only want a
        // pause must check isPlaying first, as the focus listener and the headset branch do.
        if (isPlaying()) mediaPlayer.pause(); else mediaPlayer.start();
        updateProgress();
    }

    @Override
    public IBinder onBind(Intent p0) {
        // Returning null makes the service start-only: clients drive it through intents and
        // broadcasts, not a binder.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Preferences are loaded before the receiver is registered and before the floating lyric
        // check, because both read prefs.
        prefs = getSharedPreferences(AppConstants.PREFS, MODE_PRIVATE);
        musicUrl = new musicurl();
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(CHANNEL,
                    getString(R.string.playback_channel), NotificationManager.IMPORTANCE_LOW));
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new PreparedListener(this));
        mediaPlayer.setOnCompletionListener(new CompletionListener(this));
        mediaPlayer.setOnErrorListener(new ErrorListener(this));
        IntentFilter filter = new IntentFilter(AppConstants.ACTION_COMMAND);
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        filter.addAction(AppConstants.ACTION_SHOW_LYRIC);
        filter.addAction(AppConstants.ACTION_HIDE_LYRIC);
        filter.addAction(AppConstants.ACTION_EXIT);
        // One receiver handles the notification buttons, headset plug, lyric show and hide, and
        // exit actions.
        receiver = new NetworkReceiver();
        if (Build.VERSION.SDK_INT >= 33) {
            // From API 33 the export state is passed explicitly. Exported means senders outside
            // this app can also deliver the listed actions.
            registerReceiver(receiver, filter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        // Restores the desktop lyric overlay if it was turned on before the service last stopped.
        if (prefs.getBoolean(AppConstants.KEY_DESKTOP_LYRIC, false)) showFloatingLyric();
    }

    /** The registered NetworkReceiver, unregistered in onDestroy. */
    private NetworkReceiver receiver;

    @Override
    public void onDestroy() {
        stopLyricUpdate();
        // The null token removes every pending Runnable and message, so no queued PrepareTask,
        // toast or notification rebuild runs after the player is released.
        handler.removeCallbacksAndMessages(null);
        // Released before the static field is set to null, so isPlaying and resetMediaPlayer see
        // null afterwards rather than a released player.
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = null;
        audioManager.abandonAudioFocus(focusListener);
        releaseWifiLock();
        removeFloatingView(this);
        // Must match the registerReceiver call in onCreate, because unregistering a receiver that
        // was never registered throws.
        unregisterReceiver(receiver);
        stopForeground(true);
        sendBroadcast(new Intent(AppConstants.ACTION_REFRESH).setPackage(getPackageName()));
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent p0, int p1, int p2) {
        // START_STICKY restarts after a kill deliver a null intent. In that case the notification
        // is still shown, but no song is loaded.
        if (p0 != null) loadSong(p0.getStringExtra(AppConstants.EXTRA_URL));
        handler.sendEmptyMessage(0);
        // The system recreates the service after it is killed, which is why onStartCommand has to
        // accept a null intent.
        return START_STICKY;
    }

    public boolean isPlaying() {
        // False whenever the player has been released, so callers need no separate null check.
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /** Plays the queue's current row: from path when it is already known, else from the song-URL service. */
    protected void loadSong(String p0) {
        // A null path is passed through to UrlThread, which then looks up the URL for the current
        // row.
        songPath = p0;
        new UrlThread(this).start();
    }

    public void stopPlayback() {
        resetMediaPlayer();
        // Clearing the path makes pausePlayback a no-op until a new song is set.
        songPath = null;
        // Removes the notification. The next handler message, for example from updateProgress,
        // puts it back through startForeground.
        stopForeground(true);
        sendBroadcast(new Intent(AppConstants.ACTION_REFRESH).setPackage(getPackageName()));
    }

    public void stopLyricUpdate() {
        handler.removeCallbacks(updateTask);
    }

    /** After a change of song or state: the notification, the lyric ticker and the screens. */
    public void updateProgress() {
        handler.sendEmptyMessage(0);
        // The ticker runs only while playing, so a pause also stops the lyric updates.
        if (isPlaying()) startLyricUpdate(); else stopLyricUpdate();
        // Both broadcasts are sent on every call, whether the track just started, resumed or
        // paused.
        sendBroadcast(new Intent(AppConstants.ACTION_SONG_READY).setPackage(getPackageName()));
        sendBroadcast(new Intent(AppConstants.ACTION_REFRESH).setPackage(getPackageName()));
    }

    /**
     * Channel id shared by the channel created in onCreate and the notification builder.
     */
    private static final String CHANNEL = "playback";
    /**
     * One fixed id, so each rebuild replaces the same foreground notification.
     */
    private static final int NOTIFICATION_ID = 1;
    private static final String WIFI_LOCK_TAG = "mymusic:playback";
    /**
     * Two lyric updates per second.
     */
    private static final long LYRIC_TICK_MS = 500;
    /** The quality the queue plays at: the standard level, which every song offers. */
    private static final String PLAY_QUALITY = AppConstants.QUALITY_CODES[0];

    /** The queue's current row, or null when there is none. */
    Map<String, Object> currentSong() {
        List<Map<String, Object>> list = songList;
        // Example: with 3 rows, index 3 or -1 gives null rather than an IndexOutOfBoundsException.
        return list == null || currentIndex < 0 || currentIndex >= list.size() ? null : list.get(currentIndex);
    }

    static String row(Map<String, Object> song, String key) {
        Object value = song.get(key);
        // Missing keys and null values both become "". Other values become their String.valueOf
        // text, for example 42 becomes "42".
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * Worker-thread step of UrlThread, DownloadThread and LrcThread: the current row's URL (unless
     * given), its lyrics into the temp lyric file, then play; a row without a URL is named in a
     * short message and skipped.
     */
    void resolveAndPlay(String url) {
        Map<String, Object> song = currentSong();
        if (song == null) return;
        // Only a null url triggers the lookup. The lookup uses the row's id and source at the
        // fixed PLAY_QUALITY.
        if (url == null) url = musicUrl.fetchUrl(row(song, AppConstants.ROW_ID), PLAY_QUALITY, row(song, AppConstants.ROW_SOURCE));
        // A result that does not start with "http" is treated as an error text rather than a URL.
        if (!url.startsWith("http")) {
            showMessage(this, getString(R.string.playback_skip, row(song, AppConstants.ROW_NAME), url));
            // Skipping goes through the same next-row logic. In order mode a run of failing rows
            // ends at the last row with the list-end toast.
            playNext();
            return;
        }
        File lyric = new File(AppConstants.tempFolder(), AppConstants.CURRENT_LYRIC);
        // The lyric URL is the server base, the lyric path and the URL-encoded row id as the id
        // query parameter.
        try (InputStream in = new URL(AppConstants.server() + AppConstants.PATH_LYRIC + "?id="
                + URLEncoder.encode(row(song, AppConstants.ROW_ID), "UTF-8")).openStream()) {
            lyric.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(lyric)) {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            // A failed download removes the file, so the lyric view does not show the previous
            // song's lyrics with the new track.
            lyric.delete();
        }
        // Comes last, so the lyric file is complete before PrepareTask's refreshLyricView reads it
        // on the handler.
        setCurrentPath(this, url);
    }

    /** The desktop lyrics: a floating line over other apps, which needs the overlay permission. */
    private void showFloatingLyric() {
        // Calling again while the overlay is shown does nothing, so no second view is added.
        if (floatView != null) return;
        // From API 23, overlays need the user-granted draw-over-apps permission. Without it, only
        // a hint is shown and floatView stays null.
        if (Build.VERSION.SDK_INT >= 23 && !android.provider.Settings.canDrawOverlays(this)) {
            Toast.makeText(this, R.string.playback_overlay_needed, Toast.LENGTH_SHORT).show();
            return;
        }
        floatView = android.view.LayoutInflater.from(this).inflate(R.layout.playback_float_lyric, null);
        lyricTextView = floatView.findViewById(R.id.floatLyric);
        timeTextView = floatView.findViewById(R.id.floatTime);
        // TYPE_APPLICATION_OVERLAY is the overlay type required from API 26. FLAG_NOT_FOCUSABLE
        // lets touches and keys outside the view go to the app underneath.
        floatParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, Build.VERSION.SDK_INT >= 26
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, android.graphics.PixelFormat.TRANSLUCENT);
        // Once added, the ticker's updateLyricLine starts writing to lyricTextView and
        // timeTextView, because floatView is no longer null.
        windowManager.addView(floatView, floatParams);
    }

    /**
     * Stops the shared MediaPlayer if it is playing.
     */
    public void stop() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            // After stop, the MediaPlayer needs a reset or prepare before it can start again. This
            // differs from pausePlayback, which can resume.
            mediaPlayer.stop();
        }
    }

    /**
     * Releases the shared MediaPlayer and clears the field.
     */
    @Override
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // After this, isPlaying reports false and resetMediaPlayer skips the player. A new
            // MediaPlayer is created only in onCreate.
            mediaPlayer = null;
        }
    }

    /**
     * Releases the MediaPlayer and the Wi-Fi lock.
     */
    public void releaseAll() {
        release();
        if (wifiLock != null && wifiLock.isHeld()) {
            wifiLock.release();
        }
    }

    /**
     * Despite its name, this receives every action registered in onCreate and turns each one into
     * a service call.
     */
    class NetworkReceiver extends BroadcastReceiver {
        private static final short[] encoded;

        static {
            Protexy.classesInit0(120);
            encoded = new short[]{2800, 2807, 2786, 2807, 2790, 468, 472, 474, 409, 474, 450, 452, 478, 468, 409, 453,
                    466, 474, 472, 449, 466, 2285, 2273, 2275, 2208, 2275, 2299, 2301, 2279, 2285, 2208, 2287, 2282,
                    2282, 2972, 2960, 2961, 2955, 2957, 2960, 2963, 2089, 2085, 2087, 2148, 2087, 2111, 2105, 2083,
                    2089, 2148, 2095, 2098, 2083, 2110};
        }

        public static native Handler _۟۟ۥ۟ۥ(Object p0);

        public static native void _۟۠ۦۧۧ(Object p0);

        public static native void _۟ۤۤ۟ۡ(Object p0);

        public static native player _۟ۦ۟ۤۤ(Object p0);

        public static native short[] _۟ۧۨۥ();

        public static native void _ۢ۟ۢۤ(Object p0);

        public static native String _ۣۡۡ۠(Object p0);

        public static native void _ۣۤۢۡ(Object p0, Object p1);

        public static native String ۦۢۦ۠(Object p0);

        @Override
        public void onReceive(Context p0, Intent p1) {
            player service = player.this;
            String action = p1.getAction();
            if (Intent.ACTION_HEADSET_PLUG.equals(action)) {
                // The "state" extra is 0 on unplug. The default of 1 treats a missing extra as
                // plugged. The isPlaying check matters because pausePlayback toggles and would
                // otherwise resume a paused song.
                if (p1.getIntExtra("state", 1) == 0 && service.isPlaying()
                        && prefs.getBoolean(AppConstants.KEY_HEADSET_PAUSE, true)) service.pausePlayback();
            } else if (AppConstants.ACTION_SHOW_LYRIC.equals(action)) {
                service.showFloatingLyric();
            } else if (AppConstants.ACTION_HIDE_LYRIC.equals(action)) {
                removeFloatingView(service);
            } else if (AppConstants.ACTION_EXIT.equals(action)) {
                // Exit and close both stop playback and then stopSelf, which leads to onDestroy
                // and its full cleanup.
                service.stopPlayback();
                service.stopSelf();
            } else if (AppConstants.ACTION_COMMAND.equals(action)) {
                // A missing code reads as 0 and reaches the default branch unless one of the CMD_
                // constants is 0.
                switch (p1.getIntExtra(AppConstants.EXTRA_CODE, 0)) {
                    case AppConstants.CMD_PLAY_PAUSE:
                        service.pausePlayback();
                        break;
                    case AppConstants.CMD_NEXT:
                        service.playNext();
                        break;
                    case AppConstants.CMD_PREVIOUS:
                        service.playPrevious();
                        break;
                    case AppConstants.CMD_CLOSE:
                        service.stopPlayback();
                        service.stopSelf();
                        break;
                    case AppConstants.CMD_PLAY_CURRENT:
                        service.loadSong(null);
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
