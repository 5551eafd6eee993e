/*
 * Shows a text as a short toast on the service handler's looper. player.showMessage posts one of
 * these so worker threads and MediaPlayer callbacks can report messages.
 */
package com.zalvilor.mymusic.service;

import android.widget.Toast;

import me.solrario.Protexy;

class PlayTask implements Runnable {
    private static final short[] encoded;
    final player player;
    /**
     * Despite its name, this holds the text to display, such as an error or skip message, not a
     * file path.
     */
    final String path;

    static {
        Protexy.classesInit0(165);
        encoded = new short[]{29169, 25749, 23291, 22501, 30688, 25220, -30097, 19174, -1372, -29089, 21728, 22255,
                31503, 30688, 25220};
    }

    PlayTask(player player, String path) {
        this.player = player;
        this.path = path;
    }

    public static native player _ۣۣ۟ۨۧ(Object p0);

    public static native short[] _ۣ۟ۧ۟ۡ();

    public static native String _ۧۤ۟ۡ(Object p0);

    @Override
    public void run() {
        // Runs on the handler's looper, because the toast cannot be shown from the worker threads
        // that queue it.
        Toast.makeText(player, path, Toast.LENGTH_SHORT).show();
    }
}
