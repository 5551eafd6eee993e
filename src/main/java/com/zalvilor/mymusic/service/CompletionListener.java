package com.zalvilor.mymusic.service;

import android.media.MediaPlayer;

import me.solrario.Protexy;

/**
 * Called when playback reaches the end, and also after an error whose OnErrorListener returned
 * false. It has to cope with both cases.
 */
class CompletionListener implements MediaPlayer.OnCompletionListener {
    final player player;

    static {
        Protexy.classesInit0(116);
    }

    CompletionListener(player player) {
        this.player = player;
    }

    public static native String _۟ۡ۠ۤۢ(Object p0);

    public static native void _ۣ۟ۡۧۨ(Object p0);

    public static native String _ۣ۟ۢ۟ۢ(Object p0);

    public static native player _ۣۡۤۥ(Object p0);

    public static native void _ۢۧ۠۠(Object p0);

    @Override
    public native void onCompletion(MediaPlayer p0);
}
