/*
 * Starts the queue's current row on a worker thread, for loadSong. It passes songPath to
 * resolveAndPlay, so a known URL is played directly. When songPath is null, the URL and the lyric
 * file are fetched from the server here instead of on the handler thread.
 */
package com.zalvilor.mymusic.service;

import com.zalvilor.mymusic.tool.musicurl;

import me.solrario.Protexy;

class UrlThread extends Thread {
    private static final short[] encoded;
    final player player;

    static {
        Protexy.classesInit0(124);
        encoded = new short[]{720, 735, 723, 731, 3273, 3283, 3284, 3293, 3295, 3272, 2523, 2501, 2519, 2527, 2501, -944,
                26282, 28930, 25609, 24924, -31921, 19824, 26170, 22557, 19801, -29477, -954, 19783, -31817, 26599,
                26228, -949, 19777, 19786, 26040, 3079, 3101, 1177, 1160, 1168, 1402, 1403, 1385, 1314, 1335, 2316,
                2321, 2386, 1142, 1145, 1148, 1141, 1144, 1137, 1123, 1144, 17477, -28205, 1567, 913, 927, 927, 2281,
                2276, 738, 1958, 1977, 1979, 1979, 2658, 2662, 2664, 2682, 2606, 2608, 2593, 670, 670, 3272, 3286, 3284,
                3276};
    }

    UrlThread(player player) {
        this.player = player;
    }

    public static native void _ۣ۟۟ۨ۠(Object p0, Object p1);

    public static native void _۟۠ۨۥۨ(Object p0, Object p1);

    public static native musicurl _ۣ۟ۧ۟ۡ(Object p0);

    public static native void _ۣ۟ۦۧ(Object p0);

    public static native player _ۣۣۤۤ(Object p0);

    public static native String ۥۨۥۨ(Object p0);

    public static native short[] ۦۣۣ۠();

    @Override
    public void run() {
        // songPath is read when the thread runs. A null here, as sent by CMD_PLAY_CURRENT, makes
        // resolveAndPlay look up the URL for the current row.
        player.resolveAndPlay(player.songPath);
    }
}
