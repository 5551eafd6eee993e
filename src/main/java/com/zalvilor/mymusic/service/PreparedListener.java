/*
 * Starts the shared MediaPlayer as soon as its asynchronous prepare, begun in playSong, completes,
 * then refreshes the notification, lyric ticker and screens.
 */
package com.zalvilor.mymusic.service;

import android.media.MediaPlayer;

import me.solrario.Protexy;

class PreparedListener implements MediaPlayer.OnPreparedListener {
    private static final short[] encoded;
    final player player;

    static {
        Protexy.classesInit0(114);
        encoded = new short[]{526, 514, 512, 579, 512, 536, 542, 516, 526, 579, 536, 541, 539, 516, 520, 538};
    }

    PreparedListener(player player) {
        this.player = player;
    }

    public static native short[] _۟ۨۧۧ();

    public static native player _ۤۥۡ۟(Object p0);

    @Override
    public void onPrepared(MediaPlayer p0) {
        // Runs only after prepareAsync has finished, which is the earliest point at which start is
        // valid.
        p0.start();
        player.updateProgress();
    }
}
