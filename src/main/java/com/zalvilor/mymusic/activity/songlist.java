package com.zalvilor.mymusic.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.zalvilor.mymusic.tool.musicurl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ui2.ViewCommands;

import me.solrario.Protexy;

import org.jaudiotagger.tag.mp4._u6e8u6e2u6e8u6df;

import media.Player;

/**
 * Activity whose lifecycle methods and handlers are native. The Java side keeps the state fields
 * and the static accessors that the helper classes in this package call, passing this activity as
 * the argument.
 */
public class songlist extends Activity {
    private IntentFilter filter;
    private SongReceiver receiver;
    /**
     * Public and static, so every instance and every other class shares one list. It is null until
     * something assigns it.
     */
    public static List<Map<String, String>> songInfos;
    private static final short[] short_;
    private RotateAnimation rotateAnim;
    @Override
    public native void onPointerCaptureChanged(boolean hasCapture);
    ImageView backView;
    ImageView menuView, playView;
    ListView listView;
    /**
     * Both start at 0 until native code sets them.
     */
    int count, position;
    /**
     * Evaluated once per instance, during construction, before any lifecycle callback runs.
     */
    String label=ViewCommands.defaultLabel();
    List<Map<String, Object>> songs, items;
    private Dialog dialog;
    boolean loading;
    SimpleAdapter adapter;
    String currentPath;
    Player player;
    musicurl musicUrl;
    ProgressDialog progressDialog;
    ArrayList<String> paths;
    Map<Integer, Boolean> selected;
    SharedPreferences prefs;
    /**
     * Explicitly false, the same as the default for loading.
     */
    boolean running = false;
    /**
     * Each activity instance gets its own anonymous handler, built while the fields are
     * initialised. Its constructor argument comes from the call shown here.
     */
    Handler handler = new Handler(_u6e8u6e2u6e8u6df._ۤۧۤۧ()) {
        private static final short[] short_;

        // Native setup for this class and its encoded string data.
        static {
            // The init call runs first, so short_ is still null while it executes.
            Protexy.classesInit0(246);
            short_ = new short[]{20391, -28975, 23072, 25532};
        }

        // These accessors take the handler as an untyped Object, so passing the wrong type is not
        // caught at compile time.
        public static native Dialog _ۣۣ۟۠۟(Object instance);

        public static native void _۟ۢۡۤ۟(Object instance, Object value);

        public static native songlist _۟ۧ۟۟ۧ(Object instance);

        public static native short[] ۥ۠ۦ۟();

        public static native ProgressDialog ۥۥۤۧ(Object instance);

        public static native void ۦۥۨ۠(Object instance);

        @Override
        public native void handleMessage(Message msg);
    };

    // Native setup for this class and its encoded string data.
    static {
        // As in the nested classes, the init call runs before short_ is assigned.
        Protexy.classesInit0(97);
        short_ = new short[]{2234, 2231, 2522, 2517, 2512, 2521, 2514, 2525, 2513, 2521, 3091, 3100, 3097, 3088, 3096,
                3098, 3089, 3088, 1082, 1056, 1063, 1070, 1068, 1083, 3305, 3302, 3306, 3298, 577, 588, 577, 2389, 2393,
                2368, 2394, 2378, 9635, 9635, 2100, 2105, 2103, 2080, 2104, 1427, 2898, 2895, 2897, 2508, 2496, 2498,
                2433, 2498, 2522, 2524, 2502, 2508, 2433, 2506, 2519, 2502, 2523, 3072, 3079, 3100, 3073, 3090, 3092,
                3094, 3111, 3082, 3075, 3094, 524, 519, 543, 518, 524, 513, 538, 525, 523, 540, 519, 538, 529, 1511,
                1342, 1344, 1343, 1314, 1340, 1315, 1315, 1314, 1344, 1314, 1306, 1308, 1286, 1292, 2930, 2933, 2912,
                1843, 1853, 1853, 27730, 27212, 22048, 22298, -2514, -32043, 27400, 24540, 23279, -28502, 30715, 29315,
                32036, 23930, 506, 506, 1514, 1509, 1513, 1505, 1986, 2008, 2015, 2006, 2004, 1987, 502, 491, 495, 487,
                1608, 1624, 544, 571, 816, 801, 828, 816, 26427, 23408, 16979, -31963, 17013, 1957, 1959, 1968, 1965,
                1970, 1965, 1968, 1981};
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);
    /**
     * Public, unlike the other single-letter natives, so classes outside this one can call it with
     * a name and get a boolean back.
     */
    public native boolean j(String pxName);
    private native void i();
    private native void m();
    private native void h(String path);
    private native void g(int position);
    public native void l();
    public void clearSelection() {
        l();
    }
    public boolean matchSong(String name) {
        return j(name);
    }
    private native void k(String path);
    /**
     * Inner (non-static) class, so every receiver keeps a reference to the activity that created
     * it.
     */
    class SongReceiver extends BroadcastReceiver{
        private static final short[] short_;

        // Native setup for this class and its encoded string data.
        static {
            // Native setup runs before short_ is assigned.
            Protexy.classesInit0(251);
            short_ = new short[]{2891, 2887, 2885, 2822, 2885, 2909, 2907, 2881, 2891, 2822, 2893, 2896, 2881, 2908};
        }

        public static native songlist _۟۟ۨۤۢ(Object instance);

        public static native short[] _۟ۡۦۣۡ();

        public static native ImageView _ۣ۟ۤۢ۟(Object instance);

        @Override
        public native void onReceive(Context context, Intent intent);
    }
@Override
protected native void onResume();
@Override
protected native void onDestroy();
/**
 * Same-package helpers use these typed wrappers. Each one passes its arguments unchanged to a
 * single native static.
 */
static RotateAnimation animationOf(songlist instance) {
    return _۠۟ۡ۟(instance);
}
static void setUrl(songlist instance, String url) {
    _ۨۨۧۡ(instance, url);
}
static void setPosition(songlist instance, int pos) {
    _ۣۣۦ۠(instance, pos);
}
static void setTitle(songlist instance, String title) {
    ۥۣۨۤ(instance, title);
}
static void refreshList(songlist instance) {
    _۟ۥۧۧۢ(instance);
}
static Dialog dialogOf(songlist instance) {
    return _۟۟ۡۡۥ(instance);
}

    /**
     * All accessors below take Object, so argument types are only checked at run time.
     */
    public static native Dialog _۟۟ۡۡۥ(Object instance);

    public static native String _۟۟ۢۤۡ(Object instance);

    public static native int _۟۟ۦۨۦ(Object instance);

    public static native Handler _ۣ۟ۢ۠ۨ(Object instance);

    public static native int _ۣۣ۟۠ۤ(Object instance);

    public static native ImageView _۟ۤ۟ۤۨ(Object instance);

    public static native IntentFilter _ۣۣ۟ۤۨ(Object instance);

    public static native SimpleAdapter _۟ۤۦۣۨ(Object instance);

    public static native void _۟ۥۧۧۢ(Object instance);

    public static native List _۟ۧۤ۟۟(Object instance);

    public static native RotateAnimation _۠۟ۡ۟(Object instance);

    public static native void _۠ۢ۟۠(Object instance);

    public static native ArrayList _ۡۨ۠۠(Object instance);

    public static native Map _ۢۢ۠ۡ(Object instance);

    public static native void _ۣۣۦ۠(Object instance, int value);

    public static native void ۥۣۨۤ(Object instance, Object value);

    public static native short[] ۦۡۨۦ();

    public static native ImageView ۦۢۢۤ(Object instance);

    public static native ProgressDialog ۦۣۢۨ(Object instance);

    public static native int _ۧ۠ۥ۠(Object instance);

    public static native SongReceiver _ۧۦۢ(Object instance);

    public static native SharedPreferences _ۧۧۥۢ(Object instance);

    public static native ListView _ۨ۟۠ۡ(Object instance);

    public static native ImageView _ۣۨۢۧ(Object instance);

    public static native void _ۨۨۧۡ(Object instance, Object value);
}
