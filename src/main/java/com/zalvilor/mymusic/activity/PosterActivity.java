package com.zalvilor.mymusic.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.ImageView;

import me.solrario.Protexy;

import org.jaudiotagger.tag.mp4._u6e8u6e2u6e8u6df;

/**
 * The static block below runs once per process, before the first instance is created or any static
 * method of this class is called.
 */
public class PosterActivity extends Activity {
    private static final short[] chars;
    ImageView imageView;
    Button button;
    Dialog dialog;
    Bitmap bitmap;
    String path;
    String title;
    /**
     * handleMessage runs on the thread of the Looper passed to this constructor, not on the
     * sending thread. As an anonymous inner class, this handler keeps the enclosing activity
     * reachable while messages are still queued.
     */
    Handler handler = new Handler(_u6e8u6e2u6e8u6df._ۤۧۤۧ()) {
        private static final short[] chars;

        static {
            Protexy.classesInit0(216);
            chars = new short[]{24856, 23627, 24864, 19787, 24864};
        }

        public static native PosterActivity _ۣ۟۠ۡۥ(Object target);

        public static native Button _ۣ۟ۦۢۥ(Object target);

        public static native Bitmap _ۣ۟ۨۧۧ(Object target);

        public static native ImageView _۟ۤۤ۠۠(Object target);

        public static native short[] _۟ۥۡۦۡ();

        public static native Dialog _۟ۦۨۦۥ(Object target);

        @Override
        public native void handleMessage(Message message);
    };

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * Package-private static entry that takes the activity explicitly, so a class holding only a
     * PosterActivity reference can make this call.
     */
    static void showMessage(PosterActivity activity, String msg) {
        _۟۟ۧۤ(activity, msg);
    }

    static void updateProgress(PosterActivity activity, int progress) {
        _ۤۢۦۧ(activity, progress);
    }

    private native void c();

    private native void f(String path);

    public native void d(String path);

    public native void e(String url);

    private native void g(int progress);

    public static native void _۟۟ۧۤ(Object target, Object arg);

    public static native Handler _۟۠ۦۥۢ(Object target);

    public static native short[] _۟ۡۦۥۧ();

    public static native Button _ۣ۟ۢۨۢ(Object target);

    public static native String _ۢۧۡ۠(Object target);

    public static native void _ۤۢۦۧ(Object target, int value);

    public static native void _ۤۨۥۤ(Object target);

    public static native Dialog ۦۢۤۢ(Object target);

    public static native int _ۧۧۡۨ(Object target);

    static {
        Protexy.classesInit0(172);
        chars = new short[]{3216, 3254, 3232, 3255, 3304, 3204, 3234, 3232, 3243, 3249, 3314, 3327, 3318, 3299};
    }
}
