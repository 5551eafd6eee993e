/*
 * Fetches the avatar for the saved number as a 640-pixel picture and decodes it to a Bitmap. It
 * stores the result, or null, on music.avatarBitmap and then posts CoverImageUpdateTask to the UI
 * thread. Because it opens a network stream it must run off the main thread.
 */
package com.zalvilor.mymusic.activity;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zalvilor.mymusic.tool.AppConstants;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;

import me.solrario.Protexy;

class PreferenceLoadTask implements Runnable {
    /** Edge in pixels of the avatar asked for (the large picture). */
    private static final int AVATAR_SIZE = 640;

    final Music music;

    PreferenceLoadTask(Music m) {
        this.music = m;
    }
    private static final short[] lookupTable;

    public static native Music _۟۟ۥۡۡ(Object obj);

    public static native SharedPreferences _۟۠ۥ۠۟(Object obj);

    public static native short[] _۠ۥۧۤ();

    @Override
    public void run() {
        String number = music.preferences.getString(AppConstants.KEY_AVATAR_NUMBER, "");
        Bitmap avatar = null;
        // An empty number, which is also the default when the key is unset, skips the request and
        // leaves avatar null.
        if (!number.isEmpty()) {
            try {
                // The number is URL-encoded so spaces or symbols in it cannot break the query
                // string.
                URL url = new URL(AppConstants.server() + AppConstants.PATH_AVATAR + "?number="
                        + URLEncoder.encode(number, "UTF-8") + "&size=" + AVATAR_SIZE);
                try (InputStream in = url.openStream()) {
                    // decodeStream returns null for data that is not an image, which the header
                    // then shows the same way as "no avatar".
                    avatar = BitmapFactory.decodeStream(in);
                }
            } catch (IOException e) {
                avatar = null;
            }
        }
        // Written before posting so the UI task reads this value, not an older one.
        music.avatarBitmap = avatar;
        music.runOnUiThread(new CoverImageUpdateTask(this));
    }

    //region 静态初始化
    static {
        Protexy.classesInit0(35);

        lookupTable = new short[]{2937, 2937, 2913, 2917, 2927, 3275, 3287, 3287, 3283, 3225,
                3212, 3212, 3282, 3218, 3213, 3282, 3279, 3276, 3268, 3276, 3213, 3264, 3277, 3212, 3268,
                3228, 3265, 3230, 3282, 3282, 3205, 3277, 3272, 3230, 514, 599, 537, 530, 528, 532};
    }
    //endregion
}
