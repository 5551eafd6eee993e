package com.zalvilor.mymusic.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import me.solrario.Protexy;

/** 图片更新 Runnable */
class CoverImageUpdateTask implements Runnable {
    /**
     * Reaches back through a PreferenceLoadTask instead of holding the Music itself.
     */
    final PreferenceLoadTask task;

    CoverImageUpdateTask(PreferenceLoadTask t) {
        this.task = t;
    }

    public static native Music _ۣ۟۟۟۠(Object obj);

    public static native ImageView _۟ۧۥۣ۠(Object obj);

    public static native Bitmap _ۤۥۦۨ(Object obj);

    public static native ImageView ۦ۟ۡۧ(Object obj);

    public static native PreferenceLoadTask _ۧۨۦۢ(Object obj);

    @Override
    public native void run();

    //region 静态初始化
    static {
        // Runs once at class initialization, before run() can be invoked.
        Protexy.classesInit0(46);
    }
    //endregion
}
