package com.zalvilor.mymusic.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ListView;

import java.util.List;
import java.util.Map;

import me.solrario.Protexy;

import org.jaudiotagger.tag.mp4._u6e8u6e2u6e8u6df;

/**
 * Screen for the download history list. Its behaviour runs in native methods, and the helper
 * listeners and thread below keep a reference back to this activity.
 */
public class DownloadHistory extends Activity {
    private static final short[] short_;

    ListView listView;
    /**
     * Package-private, so classes in this package can reach it directly.
     */
    List<Map<String, Object>> historyList;
    Dialog dialog;
    /**
     * Bound to the Looper returned by that call rather than to the constructing thread's own.
     * Messages are handled in native code.
     */
    Handler handler = new Handler(_u6e8u6e2u6e8u6df._ۤۧۤۧ()) {
        private static final short[] short_;

        static {
            // Runs while this handler class initializes, so before any of its native members can
            // be reached.
            Protexy.classesInit0(153);
            short_ = new short[]{1436, 1427, 1439, 1431, 1603, 1618, 1607, 1627};
        }

        public static native DownloadHistory _۟۟ۨۥۡ(Object target);

        public static native List _۟ۢ۟۠(Object target);

        public static native ListView _۟ۦۣۤ(Object target);

        public static native short[] _ۡۤ();

        @Override
        public native void handleMessage(Message msg);
    };

    static {
        // Static initialization runs this before onCreate or any static bridge below can execute.
        Protexy.classesInit0(96);
        short_ = new short[]{-28115, 24781, 26345, 19832, 27354, 22409, 23170, 17967, 802, 822, 807, 810, 812, 876, 873,
                945, 958, 948, 930, 959, 953, 948, 1022, 953, 958, 932, 949, 958, 932, 1022, 945, 947, 932, 953, 959,
                958, 1022, 902, 921, 917, 903, 924, 980, 987, 990, 983, 994, 960, 989, 964, 987, 982, 983, 960, 2585,
                2582, 2588, 2570, 2583, 2577, 2588, 2646, 2577, 2582, 2572, 2589, 2582, 2572, 2646, 2589, 2560, 2572,
                2570, 2585, 2646, 2603, 2604, 2602, 2621, 2617, 2613, 1665, 1685, 1668, 1673, 1679, 1743, 1738, 869,
                874, 864, 886, 875, 877, 864, 810, 877, 874, 880, 865, 874, 880, 810, 869, 871, 880, 877, 875, 874, 810,
                855, 833, 842, 832, 2986, 3042, 3053, 3048, 3041, 3028, 3062, 3051, 3058, 3053, 3040, 3041, 3062};
    }

    // Static bridges to the native implementations
    static void loadHistory(DownloadHistory history) {
        // These bridges let package classes reach the natives. Each forwards its arguments
        // unchanged.
        _۟۟ۦ۟ۧ(history);
    }

    static void deleteFileByName(DownloadHistory history, String filename) {
        // The filename is passed through as given. No null check happens here.
        _ۣ۟۠ۢ(history, filename);
    }

    static void deleteItem(DownloadHistory history, int index) {
        // The index is forwarded as given. It is not bounds-checked against historyList here.
        _۟ۥۡۨۥ(history, index);
    }

    static void initViews(DownloadHistory history) {
        _۠ۤۡ۠(history);
    }

    private native void f();

    private native void k(String text);

    private native void l(int index);

    private native void n();

    public static native void _۟۟ۦ۟ۧ(Object target);

    public static native void _ۣ۟۠ۢ(Object target, Object value);

    public static native short[] _۟ۥ۠ۡۧ();

    public static native void _۟ۥۡۨۥ(Object target, int index);

    public static native Handler _۟ۦۡۧۡ(Object target);

    public static native void _۠ۤۡ۠(Object target);

    public static native Dialog _ۡ۟ۤۦ(Object target);

    public static native int _ۣ۠ۤۧ(Object target);

    public static native ListView _ۧۢۢۧ(Object target);

    public native void e();

    public native void g();

    public native void h();

    public native void i(String text);

    public native void j(String text);

    public native void m(String text);

    public void display(String text) {
        m(text);
    }

    public void showList() {
        g();
    }

    public void clearList() {
        h();
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();
}
