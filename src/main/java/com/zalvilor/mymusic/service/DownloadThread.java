/*
 * Runs on its own thread each time the service calls playNext. It reads the static queue and play
 * mode, writes the chosen index back to player.currentIndex, and then does the network-bound
 * resolveAndPlay on this same thread. Past the last row in a non-wrapping mode, it posts
 * DownloadTask to the handler and leaves the index unchanged.
 */
package com.zalvilor.mymusic.service;

import android.os.Handler;

import com.zalvilor.mymusic.tool.musicurl;

import com.zalvilor.mymusic.tool.AppConstants;

import java.util.List;
import java.util.Map;
import java.util.Random;

import me.solrario.Protexy;

class DownloadThread extends Thread {
    private static final short[] encoded;
    final player player;

    static {
        Protexy.classesInit0(123);
        encoded = new short[]{2385, 2398, 2386, 2394, 2721, 2747, 2748, 2741, 2743, 2720, 587, 597, 583, 591, 597, -1108,
                24918, 30462, 25589, 26272, -31565, 19084, 25030, 24545, 19109, -29913, -1094, 19131, -31669, 24603,
                24968, -1097, 19133, 19126, 25156, 1252, 1278, 1202, 1187, 1211, 2473, 2472, 2490, 2545, 2532, 2076,
                2049, 2114, 2769, 3041, 3054, 3051, 3042, 3055, 3046, 3060, 3055, 18692, -25454, 2712, 2710, 2710, 677,
                680, 354, 2367, 2336, 2338, 2338, 1915, 1919, 1905, 1891, 679, 697, 680, 431, 431, 876, 882, 880, 872};
    }

    DownloadThread(player player) {
        this.player = player;
    }

    public static native void _۟۠ۤۤۡ(Object p0, Object p1);

    public static native musicurl _۟ۢۡۥ۠(Object p0);

    public static native String _ۣ۟ۤۧۥ(Object p0);

    public static native player _ۣ۟ۥۦۤ(Object p0);

    public static native short[] _۟ۤۦۡۨ();

    public static native void _۟ۦۢۢۤ(Object p0, Object p1);

    public static native Handler _ۧۨۤ۠(Object p0);

    public static native void _ۨۧۦۣ(Object p0);

    /** Moves the queue to the next song by the play mode: shuffle picks any row; at the end the list loops only in repeat-one. */
    @Override
    public void run() {
        List<Map<String, Object>> list = com.zalvilor.mymusic.service.player.songList;
        // This guard also keeps nextInt below from receiving a size of 0, which would throw
        // IllegalArgumentException.
        if (list == null || list.isEmpty()) return;
        int mode = player.prefs.getInt(AppConstants.KEY_PLAY_MODE, AppConstants.MODE_ORDER);
        // Example: with 5 rows and currentIndex 4 in order mode, next is 5. That is out of range,
        // so DownloadTask is posted and the index stays at 4.
        int next = com.zalvilor.mymusic.service.player.currentIndex + 1;
        if (mode == AppConstants.MODE_SHUFFLE) {
            // Shuffle may pick the current row again, because any index from 0 to size-1 is
            // possible.
            next = new Random().nextInt(list.size());
        } else if (next >= list.size()) {
            if (mode != AppConstants.MODE_REPEAT_ONE) {
                // The toast has to run on the handler's looper, not on this plain worker thread.
                player.handler.post(new DownloadTask(this));
                return;
            }
            // Repeat-one wraps to the first row. With 5 rows and index 4, the next index becomes
            // 0.
            next = 0;
        }
        // The static index must be set before resolveAndPlay, because resolveAndPlay reads the row
        // through currentSong().
        com.zalvilor.mymusic.service.player.currentIndex = next;
        player.resolveAndPlay(null);
    }
}
