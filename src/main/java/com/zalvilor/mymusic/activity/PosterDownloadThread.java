/*
 * Runs one poster request on its own thread. On success it sets the activity's path and title and
 * passes the image address to loadPoster; on any I/O or JSON failure it shows a message and sends
 * MSG_FAILED to the activity's handler.
 */
package com.zalvilor.mymusic.activity;

import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.tool.AppConstants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import me.solrario.Protexy;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The constructor only stores its arguments. Work begins on start(), and a second start() throws
 * IllegalThreadStateException. Calling run() directly executes on the caller's thread.
 */
class PosterDownloadThread extends Thread {
    private static final short[] chars;
    final String path;
    final PosterActivity activity;

    PosterDownloadThread(PosterActivity activity2, String path2) {
        this.activity = activity2;
        this.path = path2;
    }

    @Override
    public void run() {
        // Asks the tip-poster service for channel path's poster: its text, image address and payment link.
        try {
            // path is URL-encoded as the type parameter, so 'a b' is sent as type=a+b.
            HttpURLConnection conn = (HttpURLConnection) new URL(AppConstants.server() + AppConstants.PATH_POSTER
                    + "?type=" + URLEncoder.encode(path, "UTF-8")).openConnection();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) > 0) bytes.write(buffer, 0, n);
            }
            // A body that is not a JSON object throws JSONException, which lands in the catch.
            JSONObject answer = new JSONObject(bytes.toString("UTF-8"));
            // A missing code reads as 0 and fails like any other value that is not 200; msg
            // becomes the error that is shown.
            if (answer.optInt("code") != 200) throw new IOException(answer.optString("msg"));
            // These are written from this worker thread in the order link, text, then loadPoster;
            // a missing key throws partway through and leaves the earlier fields already changed.
            activity.path = answer.getString("link");
            activity.title = answer.getString("text");
            activity.loadPoster(answer.getString("image"));
        } catch (IOException | JSONException e) {
            PosterActivity.showMessage(activity, activity.getString(R.string.poster_failed, e.getMessage()));
            activity.handler.sendEmptyMessage(PosterActivity.MSG_FAILED);
        }
    }

    public static native void _ۡۡۤۤ(Object target, int value);

    public static native String _ۧۧ(Object target);

    public static native short[] _ۣۨۡ۟();

    public static native PosterActivity _ۨۤۡۢ(Object target);

    static {
        // Class setup runs once on first use, before the table is assigned and before any instance
        // is built.
        Protexy.classesInit0(213);
        chars = new short[]{2914, 2927, 2918, 2931, 3266, 3294, 3294, 3290, 3216, 3205, 3205, 3275, 3290, 3290, 3204, 3265, 3280, 3294, 3267, 3204, 3294, 3269, 3290, 3205, 3273, 3270, 3267, 3279, 3268, 3294, 3205, 3273, 3277, 3267, 3207, 3272, 3267, 3268, 3205, 3280, 3280, 1687, 1680, 1678, 2181, 2201, 2205, 1613, 1628, 1601, 1613};
    }
}
