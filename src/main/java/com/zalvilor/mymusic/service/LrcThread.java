/*
 * Runs on its own thread each time the service calls playPrevious. It reads the static queue and
 * play mode, writes the chosen index into player.currentIndex, and resolves and starts that row on
 * this same thread. Before the first row in a non-wrapping mode, it posts LrcTask to the handler
 * and leaves the index unchanged.
 */
package com.zalvilor.mymusic.service;

import android.os.Handler;

import com.zalvilor.mymusic.tool.musicurl;

import com.zalvilor.mymusic.tool.AppConstants;

import java.util.List;
import java.util.Map;
import java.util.Random;

import me.solrario.Protexy;

class LrcThread extends Thread {
    private static final short[] encoded;
    final player player;

    static {
        Protexy.classesInit0(125);
        encoded = new short[]{432, 447, 435, 443, 562, 552, 559, 550, 548, 563, 395, 405, 391, 399, 405, -2950, 28288,
                31016, 27683, 26998, -29851, 17754, 28176, 20535, 17779, -31503, -2964, 17773, -29795, 28621, 28254,
                -2975, 17771, 17760, 28050, 3122, 3112, 2083, 2098, 2090, 299, 298, 312, 371, 358, 3319, 3306, 3241,
                1708, 1699, 1702, 1711, 1698, 1707, 1721, 1698, 18393, -28081, 1726, 2734, 2720, 2720, 790, 795, 2483,
                2482, 2477, 2479, 2479, 2171, 2175, 2161, 2147, 2174, 2144, 2161, 2772, 2772, 2396, 2370, 2368, 2392};
    }

    LrcThread(player player) {
        this.player = player;
    }

    public static native short[] _۟۠ۡۢۨ();

    public static native void _۟ۡۨۥ(Object p0, Object p1);

    public static native void _۟ۤ۠ۨ(Object p0, Object p1);

    public static native void _۟ۤۦ۟۠(Object p0);

    public static native musicurl _۟ۦۣۨ۠(Object p0);

    public static native player _۠۠ۢ۟(Object p0);

    public static native String _ۣۧۦۡ(Object p0);

    public static native Handler _ۧۥۣ(Object p0);

    /** Moves the queue to the previous song by the play mode: shuffle picks any row; at the start the list loops only in repeat-one. */
    @Override
    public void run() {
        List<Map<String, Object>> list = com.zalvilor.mymusic.service.player.songList;
        // This guard also keeps nextInt below from receiving a size of 0, which would throw
        // IllegalArgumentException.
        if (list == null || list.isEmpty()) return;
        int mode = player.prefs.getInt(AppConstants.KEY_PLAY_MODE, AppConstants.MODE_ORDER);
        // Example: in order mode with currentIndex 0, previous is -1. That is out of range, so
        // LrcTask is posted and the index stays at 0.
        int previous = com.zalvilor.mymusic.service.player.currentIndex - 1;
        if (mode == AppConstants.MODE_SHUFFLE) {
            // Shuffle ignores direction: "previous" is any random row, and it may be the current
            // one.
            previous = new Random().nextInt(list.size());
        } else if (previous < 0) {
            if (mode != AppConstants.MODE_REPEAT_ONE) {
                // The toast has to run on the handler's looper, not on this plain worker thread.
                player.handler.post(new LrcTask(this));
                return;
            }
            // Repeat-one wraps to the last row. With 5 rows and index 0, the previous index
            // becomes 4.
            previous = list.size() - 1;
        }
        // The static index must be set first, because resolveAndPlay reads the row through
        // currentSong().
        com.zalvilor.mymusic.service.player.currentIndex = previous;
        player.resolveAndPlay(null);
    }
}
