/*
 * Posted by LyricsLoaderThread on each tick, it asks Music to refresh the lyric line on the
 * handler's thread, where views may be changed.
 */
package com.zalvilor.mymusic.activity;

import android.widget.TextView;

import me.solrario.Protexy;

class LyricsTextUpdateTask implements Runnable {
    final LyricsLoaderThread task;

    LyricsTextUpdateTask(LyricsLoaderThread t) {
        this.task = t;
    }

    public static native Music _۟۟۠ۥۦ(Object obj);

    public static native TextView _۠ۢۤۡ(Object obj);

    public static native String ۦۡۨۢ(Object obj);

    public static native LyricsLoaderThread _ۣۨۦ۠(Object obj);

    @Override
    public void run() {
        Music.updateLyric(task.music);
    }

    //region 静态初始化
    static {
        Protexy.classesInit0(30);
    }
    //endregion
}
