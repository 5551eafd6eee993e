/*
 * Background ticker for the mini-player, running while a song plays. While the activity lives and
 * the same MediaPlayer keeps playing, it posts a LyricsTextUpdateTask and a PlaybackStateTask to
 * music.handler every 500 ms. When the loop ends it clears music.isLooping. It also holds the
 * minutes:seconds formatter that PlaybackStateTask uses.
 */
package com.zalvilor.mymusic.activity;

import android.content.SharedPreferences;
import android.os.Handler;

import android.media.MediaPlayer;

import com.zalvilor.mymusic.service.player;

import java.util.Locale;

import me.solrario.Protexy;

class LyricsLoaderThread extends Thread {
    final Music music;

    LyricsLoaderThread(Music m) {
        this.music = m;
    }
    private static final short[] lookupTable;

    public static native short[] _۟۟۠ۨۢ();

    public static native Handler _۟۠ۤۦۢ(Object obj);

    public static native String _۟ۢۤۡۤ(Object obj);

    public static native Music _۟ۦۡ۠۠(Object obj);

    public static native String _ۢۢۡۨ(Object obj);

    public static native SharedPreferences _ۣۣۢۨ(Object obj);

    /** The mini-player's ticker: while a song plays, the lyric line, time and progress twice a second. */
    @Override
    public void run() {
        // Captured once so the loop can tell when the service swaps in a different player.
        MediaPlayer mp = player.mediaPlayer;
        // The identity check ends the loop as soon as player.mediaPlayer is replaced, even if the
        // old player is still playing.
        while (!music.isDestroyed() && mp != null && mp == player.mediaPlayer && mp.isPlaying()) {
            music.handler.post(new LyricsTextUpdateTask(this));
            music.handler.post(new PlaybackStateTask(this));
            try {
                Thread.sleep(TICK_MS);
            } catch (InterruptedException e) {
                // An interrupt ends the ticker at once instead of waiting for playback to stop.
                break;
            }
        }
        // Reached after a normal exit or an interrupt; if isPlaying throws, the flag is not
        // cleared.
        music.isLooping = false;
    }

    private static final long TICK_MS = 500;

    /** ms as minutes:seconds. */
    static String time(int ms) {
        // Negative input clamps to 0; for example 125000 ms gives s = 125 and "02:05". Minutes are
        // not capped at 59, so 6000000 ms prints "100:00".
        int s = Math.max(ms, 0) / 1000;
        return String.format(Locale.ROOT, "%02d:%02d", s / 60, s % 60);
    }

    //region 静态初始化
    static {
        Protexy.classesInit0(10);

        lookupTable = new short[]{3091, 3149, 3088, 3140, 3148, 3136, 3149, 3094, 3139, 3088, 3089, 3141, 3137,
                3143, 3140, 3149, 3094, 3136, 3095, 3138, 3139, 3142, 3141, 3095, 3092, 3139, 3089, 3088, 3088,
                3148, 3091, 3091, 12788, 13903, 14215, 15456, 1007, 995, 1022, 949, -675, -1335, 15281,
                14805, 2925, 2913};
    }
    //endregion
}
