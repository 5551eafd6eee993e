/*
 * Starts playback of the URL that setCurrentPath has just stored in songPath. It runs on the
 * service handler after a worker thread has resolved the URL and written the lyric file.
 */
package com.zalvilor.mymusic.service;

import me.solrario.Protexy;

class PrepareTask implements Runnable {
    final player player;

    static {
        Protexy.classesInit0(166);
    }

    PrepareTask(player player) {
        this.player = player;
    }

    public static native String _۟ۢۦ۟ۤ(Object p0);

    public static native void _ۣۣ۟ۨ۠(Object p0);

    public static native void _۠ۧۨ۟(Object p0);

    public static native player _ۡ۟۟ۨ(Object p0);

    public static native String _ۣۧۢۤ(Object p0);

    @Override
    public void run() {
        // Order matters here: the reset clears the old track and the lyric ticker, the lyric view
        // then reloads the temp lyric file written just before, and playSong prepares the new
        // source.
        com.zalvilor.mymusic.service.player.resetPlayer(player);
        com.zalvilor.mymusic.service.player.refreshLyricView(player);
        player.playSong(player.songPath);
    }
}
