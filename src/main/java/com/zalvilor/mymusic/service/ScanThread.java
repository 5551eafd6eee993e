/*
 * Holds the player service for a thread whose run body is native.
 */
package com.zalvilor.mymusic.service;

import me.solrario.Protexy;

class ScanThread extends Thread {
    final player player;

    static {
        Protexy.classesInit0(164);
    }

    ScanThread(player player) {
        this.player = player;
    }

    public static native player _۟ۤۢۧ۟(Object p0);

    public static native void _۠ۨ۠ۥ(Object p0);

    @Override
    public native void run();
}
