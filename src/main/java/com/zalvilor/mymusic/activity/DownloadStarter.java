package com.zalvilor.mymusic.activity;

import android.webkit.DownloadListener;
import android.widget.ProgressBar;

import me.solrario.Protexy;

/**
 * Receives URLs that WebView hands off as downloads instead of rendering them. It reaches the
 * activity only through the reference given at construction.
 */
class DownloadStarter implements DownloadListener {
    // Encoded string table, read by the native side
    private static final short[] short_;
    final web activity;

    static {
        Protexy.classesInit0(185);
        short_ = new short[]{3286, 3289, 3283, 3269, 3288, 3294, 3283, 3225, 3294, 3289, 3267, 3282, 3289, 3267, 3225,
                3286, 3284, 3267, 3294, 3288, 3289, 3225, 3297, 3326, 3314, 3296, 28521, 21450, -32634, 25868, -32373,
                24107, 29752, 24520, 32455, 22231, 32107};
    }

    DownloadStarter(web owner) {
        activity = (owner);
    }

    public static native short[] _۟ۥ۟۟۟();

    /**
     * The parameters come straight from the server response.
     */
    @Override
    public native void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength);

    public static native web _۟ۦ۟ۧۥ(Object listener);

    public static native ProgressBar _ۤ۟۟ۡ(Object target);
}
