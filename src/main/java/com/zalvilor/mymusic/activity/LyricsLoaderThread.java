package com.zalvilor.mymusic.activity;

import android.content.SharedPreferences;
import android.os.Handler;

import me.solrario.Protexy;

/**
 * Work moves to a new thread only through start(); calling run() directly executes on the caller.
 */
class LyricsLoaderThread extends Thread {
    final Music music;

    /**
     * The Music reference is fixed; a running thread keeps it reachable until run() returns.
     */
    LyricsLoaderThread(Music m) {
        this.music = m;
    }
    private static final short[] lookupTable;

    public static native short[] _۟۟۠ۨۢ();

    public static native Handler _۟۠ۤۦۢ(Object obj);

    public static native String _۟ۢۤۡۤ(Object obj);

    public static native Music _۟ۦۡ۠۠(Object obj);

    public static native String _ۢۢۡۨ(Object obj);

    public static native SharedPreferences _ۣۣۢۨ(Object obj);

    @Override
    public native void run();

    //region 静态初始化
    static {
        // Runs before lookupTable is assigned; keep this call first.
        Protexy.classesInit0(10);

        lookupTable = new short[]{3091, 3149, 3088, 3140, 3148, 3136, 3149, 3094, 3139, 3088, 3089, 3141, 3137,
                3143, 3140, 3149, 3094, 3136, 3095, 3138, 3139, 3142, 3141, 3095, 3092, 3139, 3089, 3088, 3088,
                3148, 3091, 3091, 12788, 13903, 14215, 15456, 1007, 995, 1022, 949, -675, -1335, 15281,
                14805, 2925, 2913};
    }
    //endregion
}
