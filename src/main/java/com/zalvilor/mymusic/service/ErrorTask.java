/*
 * Shows the playback error toast after a MediaPlayer error. ErrorListener posts it to the service
 * handler just ahead of ErrorRetryTask, so the message appears before the player is reset and
 * moved on.
 */
package com.zalvilor.mymusic.service;

import android.widget.Toast;

import com.zalvilor.mymusic.R;

import me.solrario.Protexy;

class ErrorTask implements Runnable {
    private static final short[] encoded;
    final ErrorListener errorListener;

    static {
        Protexy.classesInit0(84);
        encoded = new short[]{26802, 26913, 24037, -26362, -3309, 24025, 21784, 16916, 16927, 27373};
    }

    ErrorTask(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public static native ErrorListener _۟ۥۡۥۧ(Object p0);

    public static native player _۠ۤ۟۠(Object p0);

    public static native short[] ۥۤۤۥ();

    @Override
    public void run() {
        // The toast uses the service as its Context, reached through the listener that created
        // this task.
        Toast.makeText(errorListener.player, R.string.playback_error, Toast.LENGTH_SHORT).show();
    }
}
