/*
 * Runs when the splash delay ends: it opens Music and finishes the splash, so back from Music does
 * not return here.
 */
package com.zalvilor.mymusic.activity;

import android.content.Intent;

import me.solrario.Protexy;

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
    public void run() {
        // Skips the launch if the splash was already closing when the timer fired.
        if (splash.isFinishing()) return;
        splash.startActivity(new Intent(splash, Music.class));
        splash.finish();
    }
}
