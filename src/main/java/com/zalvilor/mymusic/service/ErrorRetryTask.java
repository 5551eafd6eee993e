/*
 * Recovers from a MediaPlayer error on the handler thread. It resets the shared player, which
 * stops the lyric ticker, resets the MediaPlayer and releases the Wi-Fi lock, and then starts the
 * next-song thread.
 */
package com.zalvilor.mymusic.service;

import me.solrario.Protexy;

class ErrorRetryTask implements Runnable {
    final ErrorListener errorListener;

    static {
        Protexy.classesInit0(82);
    }

    ErrorRetryTask(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public static native String _۟۟ۨۡۦ(Object p0);

    public static native void _۟ۧۥۨۢ(Object p0);

    public static native void _ۡۢ۠۟(Object p0);

    public static native player _ۣۣۧ۠(Object p0);

    public static native String _ۧۦۣۨ(Object p0);

    public static native ErrorListener _ۨ۠ۥ(Object p0);

    @Override
    public void run() {
        // A MediaPlayer in the Error state must be reset before it can take a new data source, so
        // the reset has to come before playNext.
        com.zalvilor.mymusic.service.player.resetPlayer(errorListener.player);
        errorListener.player.playNext();
    }
}
