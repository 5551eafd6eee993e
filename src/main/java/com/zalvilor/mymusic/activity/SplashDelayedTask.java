package com.zalvilor.mymusic.activity;

import me.solrario.Protexy;

/**
 * Runnable holding its Splash, which stays reachable while this task is referenced.
 */
class SplashDelayedTask implements Runnable {
    static {
        Protexy.classesInit0(1);
    }

    final Splash splash;

    SplashDelayedTask(Splash splash) {
        this.splash = splash;
    }

    public static native Splash _۠ۤ۟ۨ(Object obj);
    @Override
    public native void run();
}
