package com.zalvilor.mymusic.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalvilor.mymusic.tool.LrcView;
import com.zalvilor.mymusic.tool.musicurl;

import java.util.List;
import java.util.Map;

import app.common.Releasable;

import media.Player;

import me.solrario.Protexy;

import org.jaudiotagger.tag.mp4._u6e8u6e2u6e8u6df;

/**
 * Playback service. Other classes in this package call into it through the package-level static
 * methods below, which take the service as an explicit argument instead of using an instance
 * reference.
 */
public class player extends Service implements Releasable, Player {
    /**
     * Because this is static, one MediaPlayer is shared by every instance of the service and by
     * any class that names it. It is null until something assigns it.
     */
    public static MediaPlayer mediaPlayer;
    private static final short[] encoded;
    View floatView;
    String songPath;
    String songName;
    LrcView lrcView; // 歌词组件
    /**
     * Each row is a map keyed by String, so every value comes back as Object and the reader has to
     * cast it.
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
     * The int default is 0, so before anything sets it this already reads as the first index of a
     * list.
     */
    public static int currentIndex; // 当前选中的歌曲索引
    int lyricCount; // 歌词总数
    String songTitle;
    private WindowManager.LayoutParams floatParams;
    /**
     * A WifiLock is reference-counted by default. Every acquire needs its own release, or the lock
     * stays held.
     */
    private WifiManager.WifiLock wifiLock;
    /**
     * Starts at -1 rather than the int default of 0, so an unset value stays distinct from a real
     * zero.
     */
    int currentPosition = -1; // 当前播放位置
    /**
     * This one Runnable instance is reused on every post. Handler.removeCallbacks with this
     * reference therefore cancels all pending runs of it at once.
     */
    Runnable updateTask = new Runnable() {
        static {
            // Runs once, when this class is first loaded, before any of its native members can be
            // called.
            Protexy.classesInit0(163);
        }

        public static native player _۟ۡۧ(Object p0);

        public static native TextView _ۣ۟ۢۧۨ(Object p0);

        public static native int _ۣ۟ۢ۠۠(Object p0);

        public static native TextView _ۣ۟ۢۦۢ(Object p0);

        public static native Handler _ۤۡۤۡ(Object p0);

        public static native LrcView _ۤۥۨۡ(Object p0);

        @Override
        public native void run();
    };
    /**
     * handleMessage runs on the thread of the looper this Handler is bound to. As an anonymous
     * inner class it holds the service, so the service stays reachable while messages are still
     * queued.
     */
    Handler handler = new Handler(_u6e8u6e2u6e8u6df._ۤۧۤۧ()) {
        // Only the array reference is final. Its elements can still be written.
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
        public native void handleMessage(Message p0);
    };
    /**
     * AudioManager calls this with codes such as AUDIOFOCUS_GAIN (1), AUDIOFOCUS_LOSS (-1),
     * AUDIOFOCUS_LOSS_TRANSIENT (-2) and AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK (-3). These arrive on
     * the main thread unless a Handler was given when focus was requested.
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

        @Override
        public native void onAudioFocusChange(int p0);
    };

    static {
        // Runs once per class load, ahead of any native call on this class.
        Protexy.classesInit0(220);
        // Being static, this array is shared by all instances and is fixed at class load, not per
        // service.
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
     * Passes the service and the text straight through with no checks, so a null in either reaches
     * the callee unchanged.
     */
    static void showMessage(player service, String message) {
        _ۣ۟ۡۦۨ(service, message);
    }

    /**
     * Same forwarding pattern: whatever instance the caller passes is the one acted on.
     */
    static void stopPlayerImpl(player service) {
        _ۢۨۧ(service);
    }

    /**
     * Neither argument is checked here, so an empty or null path is passed on as is.
     */
    static void setCurrentPath(player service, String currentPath) {
        _۟ۤۧ۠ۤ(service, currentPath);
    }

    /**
     * Static, so callers on any thread can reach it. View updates are only valid on the main
     * thread, though.
     */
    static void refreshLyricView(player service) {
        _۟ۡ۟ۧۧ(service);
    }

    /**
     * Takes the service explicitly because it is called from classes that hold it as a field.
     */
    static void removeFloatingView(player service) {
        _ۣ۟ۤۤۢ(service);
    }

    /**
     * Forwards the given instance unchanged. Nothing here checks it.
     */
    static void resetPlayer(player service) {
        _ۣ۟ۥۣ۠(service);
    }

    private native void acquireWifiLock();

    private native void playSong(String p0);

    private native void releaseWifiLock();

    private native void resetMediaPlayer();

    private native void loadLyric(String p0);

    private native void requestAudioFocus();

    private native void startLyricUpdate();

    private native void updateLyricLine();

    public static native void _۟ۡ۟ۧۧ(Object p0);

    public static native void _ۣ۟ۡۦۨ(Object p0, Object p1);

    public static native SharedPreferences _ۣ۟ۢۡۡ(Object p0);

    public static native short[] _۟ۢۧۦۥ();

    public static native WindowManager _ۣۣ۟ۥۨ(Object p0);

    public static native void _ۣ۟ۤۤۢ(Object p0);

    public static native void _ۣ۟ۥۣ۠(Object p0);

    public static native List _۟ۤ۠ۡ(Object p0);

    public static native void _۟ۤۧ۠ۤ(Object p0, Object p1);

    public static native AudioManager.OnAudioFocusChangeListener _۟ۥۥ۟ۦ(Object p0);

    public static native Runnable _۟ۦ۠ۧۥ(Object p0);

    public static native void _۟ۦۥۢۨ(Object p0);

    public static native WindowManager.LayoutParams _۟ۦۣۨۦ(Object p0);

    public static native int _ۣۣ۠ۦ(Object p0);

    public static native WifiManager.WifiLock _ۣۡ۠۠(Object p0);

    public static native void _ۢۨۧ(Object p0);

    public static native AudioManager _ۣۤۧۦ(Object p0);

    public static native musicurl _ۤ۟ۧۥ(Object p0);

    public static native Handler _ۤۢ۟ۨ(Object p0);

    public static native String ۥۤۤ(Object p0);

    public static native void ۦۥ۠ۢ(Object p0);

    public static native String ۦۥۡ(Object p0);

    public static native String _ۧ۠ۨ۠(Object p0);

    public static native View _ۨۢۨۥ(Object p0);

    protected native Intent buildIntent(int p0);

    public native void playNext();

    public native void playPrevious();

    public native void pausePlayback();

    /**
     * Called when a client uses bindService. The IBinder returned is what that client receives,
     * and returning null refuses the bind.
     */
    @Override
    public native IBinder onBind(Intent p0);

    /**
     * The system calls this once per instance, before the first onStartCommand or onBind.
     */
    @Override
    public native void onCreate();

    /**
     * This is the last callback the system makes on this instance. No onStartCommand follows it.
     */
    @Override
    public native void onDestroy();

    /**
     * Can run many times for one instance, once for each startService call. The int returned
     * (START_STICKY, START_NOT_STICKY and so on) decides whether the system restarts the service
     * after killing its process.
     */
    @Override
    public native int onStartCommand(Intent p0, int p1, int p2);

    public native boolean isPlaying();

    protected native void loadSong(String p0);

    public native void stopPlayback();

    public native void stopLyricUpdate();

    public native void updateProgress();

    /**
     * Stops the shared MediaPlayer if it is playing.
     */
    public void stop() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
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
     * An inner, non-static receiver, so each instance is tied to one service. onReceive runs on
     * the main thread and must return quickly, because the system limits how long a receiver may
     * block.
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

        /**
         * The Intent's action tells which broadcast arrived, since one receiver can be registered
         * for several actions.
         */
        @Override
        public native void onReceive(Context p0, Intent p1);
    }
}
