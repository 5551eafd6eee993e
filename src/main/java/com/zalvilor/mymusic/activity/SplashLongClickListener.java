/*
 * Saves a copy of the splash image when it is long-pressed. The source is the temp-folder file
 * that Splash displayed. The copy goes to SAVED_NAME in the external storage root, overwriting any
 * earlier copy. A toast then shows either the target path or a failure message.
 */
package com.zalvilor.mymusic.activity;

import android.view.View;

import android.os.Environment;
import android.widget.Toast;

import com.zalvilor.mymusic.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import me.solrario.Protexy;

class SplashLongClickListener implements View.OnLongClickListener {
    private static final short[] short_;
    static {
        Protexy.classesInit0(3);
        short_ = new short[] {28207, -29010, -27295, -27602, -31313, 25356, 21405, 1357, 1289, 1299, 1284, 18459, 23710,
                20792, 30081, 26070, 21849, -1846, 25153, 18736, 23092, 18459, 23710, 22006, 22083, -26834, 23710,
                22382, 28671, 28968, 22675, 18893};
    }

    /**
     * Path of the temp-folder splash file, passed in by Splash.showSplash.
     */
    final String path;

    final Splash splash;

    SplashLongClickListener(Splash splash, String path) {
        this.splash = splash;
        this.path = path;
    }

    @Override
    public boolean onLongClick(View v) {
        File target = new File(Environment.getExternalStorageDirectory(), SAVED_NAME);
        try (FileInputStream in = new FileInputStream(path); FileOutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at end of file. Each pass writes only
            // the n bytes actually read, so a short final chunk is not padded.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            Toast.makeText(splash, splash.getString(R.string.splash_saved, target.getPath()), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(splash, R.string.splash_save_failed, Toast.LENGTH_SHORT).show();
        }
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

    /** The saved copy, in the external-storage root. */
    static final String SAVED_NAME = "mymusic_splash.png";

    public static native short[] _ۣ۟ۨۥۡ();
    public static native String _۟۟۠ۨۧ(Object obj);
    public static native Splash _ۧۥ۟۠(Object obj);
    public static native String _ۡ۠ۦۦ(Object obj);
}
