/*
 * Shows the start-of-list toast when LrcThread finds no row before the first in a mode that does
 * not wrap. It is posted to the service handler so the toast runs on that handler's looper instead
 * of the worker thread.
 */
package com.zalvilor.mymusic.service;

import android.widget.Toast;

import com.zalvilor.mymusic.R;

import me.solrario.Protexy;

class LrcTask implements Runnable {
    private static final short[] encoded;
    final LrcThread lrcThread;

    static {
        Protexy.classesInit0(227);
        encoded = new short[]{22150, 23448, 21543, 30490, 28666, 29433, 18389, -28605, 18259, 23859, -2421};
    }

    LrcTask(LrcThread lrcThread) {
        this.lrcThread = lrcThread;
    }

    public static native player _۟ۡۦۦ۟(Object p0);

    public static native LrcThread ۥۡۥۡ(Object p0);

    public static native short[] _ۨ۠ۧۢ();

    @Override
    public void run() {
        // The toast uses the service as its Context, reached through the thread that created this
        // task.
        Toast.makeText(lrcThread.player, R.string.playback_list_start, Toast.LENGTH_SHORT).show();
    }
}
