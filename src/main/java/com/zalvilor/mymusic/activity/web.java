package com.zalvilor.mymusic.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import me.solrario.Protexy;

/**
 * Activity hosting a WebView. The helper classes below each keep a reference to one instance and
 * reach its private state only through the static package-level accessors.
 */
public class web extends Activity {
    // Encoded string table, read by the native side
    private static final short[] short_;
    WebView webView;
    ProgressBar progressBar;
    TextView titleView;
    private ValueCallback<Uri> fileCallback;
    /**
     * Typed Uri[] to match the callback that WebChromeClient.onShowFileChooser hands over.
     */
    private ValueCallback<Uri[]> uploadCallbacks;
    View contentView;

    static {
        // Runs first in class initialization, before the table is assigned and before any native
        // method of this class is called.
        Protexy.classesInit0(8);
        short_ = new short[]{3291, 3284, 3294, 3272, 3285, 3283, 3294, 3220, 3283, 3284, 3278, 3295, 3284, 3278, 3220,
                3291, 3289, 3278, 3283, 3285, 3284, 3220, 3325, 3327, 3310, 3301, 3321, 3317, 3316, 3310, 3327, 3316,
                3310, 2529, 2542, 2532, 2546, 2543, 2537, 2532, 2478, 2537, 2542, 2548, 2533, 2542, 2548, 2478, 2531,
                2529, 2548, 2533, 2535, 2543, 2546, 2553, 2478, 2511, 2512, 2501, 2510, 2497, 2498, 2508, 2501, 3096,
                3100, 3088, 3094, 3092, 3166, 3163, 1267, 1239, 1243, 1245, 1247, 1178, 1273, 1234, 1237, 1237, 1225,
                1247, 1224, 1428, 1431, 1435, 1433, 1428, 1447, 1431, 1434, 1426, 1153, 1158, 1176, 2295, 2277, 2274,
                2294, 2281, 2277, 2295, 2222, 2276, 2274, 443, 425, 430, 442, 421, 425, 443, 399, 429, 431, 420, 425,
                482, 424, 430};
    }

    private native void f();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    // Accessors used by the helper classes of this activity
    static void setUploadCallback(web activity, ValueCallback callback) {
        // Raw type: the callback passed in must accept Uri[], or the mismatch only shows up as a
        // ClassCastException when it is invoked.
        activity.uploadCallbacks = callback;
    }

    static void setPageTitle(web activity, String text) {
        _ۧۥ۟ۧ(activity, text);
    }

    static void resetWebState(web activity) {
        _۟ۤۤۨۤ(activity);
    }

    private native void e(int requestCode, int resultCode, Intent data);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected native void onNewIntent(Intent intent);

    @Override
    public native void onBackPressed();

    /**
     * Returning true consumes the key; false lets the default handling, such as finishing on back,
     * run.
     */
    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    /**
     * Every resource lookup of this activity goes through this override, including those the
     * framework makes while inflating views.
     */
    @Override
    public native Resources getResources();

    @Override
    protected native void onDestroy();

    private native void d(String url);

    public static native ValueCallback _ۣ۟۠ۦ۠(Object target);

    public static native void _۟ۤۤۨۤ(Object target);

    public static native short[] _۟ۦۥۤ۟();

    public static native View _ۡ۟ۤۡ(Object target);

    public static native ValueCallback _ۢۤ۠ۥ(Object target);

    public static native WebView _ۤۦۣۤ(Object target);

    public static native int _ۣۧۡ۠(Object target);

    public static native void _ۧۥ۟ۧ(Object target, Object value);

    public static native void _ۨۥۤۤ(Object target, int requestCode, int resultCode, Object data);

    /**
     * Inner class, so each bridge keeps its activity alive for as long as the WebView holds it.
     */
    final class SourceBridge {
        private static final short[] short_;

        static {
            Protexy.classesInit0(182);
            short_ = new short[]{2279, 2281, 2281, 2277, 2297, 2292, 1152, 1158, 1168, 1159, 1212, 1169, 2073, 2079,
                    2057, 2078, 2104, 2069, 2076, 2057, 28736, 22894, 25643, 21668, -1737, -29236, -26634, 25483,
                    -31348, 21997};
        }

        public static native web _۟۠ۧۡۧ(Object bridge);

        public static native short[] _۟ۤۦۨۤ();

        /**
         * JavaScript calls this on a WebView background thread, not the UI thread, so any view
         * change must be posted to the UI thread.
         */
        @JavascriptInterface
        public native void showSource(String source);
    }
}
