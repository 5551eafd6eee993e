package com.zalvilor.mymusic.activity;

import me.solrario.Protexy;

/**
 * Holds the LyricsLoaderThread; run() executes on the calling thread.
 */
class PlaybackStateTask implements Runnable {
    final LyricsLoaderThread task;

    PlaybackStateTask(LyricsLoaderThread t) {
        this.task = t;
    }

    public static native void _۟۟ۨۢۥ(Object obj);

    public static native Music ۥ۟۟ۧ(Object obj);

    public static native LyricsLoaderThread ۦۦۣۤ(Object obj);

    @Override
    public native void run();

    //region 静态初始化
    static {
        // Runs once at class initialization.
        Protexy.classesInit0(31);
    }
    //endregion
}
