/*
 * Decides what happens when the shared MediaPlayer reaches the end of a track. An empty or
 * out-of-range queue produces a short message, repeat-one replays the same track, and every other
 * mode hands off to the service's next-song thread.
 */
package com.zalvilor.mymusic.service;

import android.media.MediaPlayer;

import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.tool.AppConstants;

import me.solrario.Protexy;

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
    public void onCompletion(MediaPlayer p0) {
        // currentSong() returns null both for a missing or empty list and for an index outside it.
        // showMessage posts the toast to the service handler, so it is safe to call from this
        // callback.
        if (player.currentSong() == null) {
            com.zalvilor.mymusic.service.player.showMessage(player, player.getString(R.string.playback_queue_empty));
        } else if (player.prefs.getInt(AppConstants.KEY_PLAY_MODE, AppConstants.MODE_ORDER) == AppConstants.MODE_REPEAT_ONE) {
            // Repeat-one restarts the already prepared track in place, with no new URL lookup or
            // prepare.
            p0.seekTo(0);
            p0.start();
            // Refreshes the notification, restarts the lyric ticker and broadcasts the change,
            // just as PreparedListener does for a fresh track.
            player.updateProgress();
        } else {
            // Order and shuffle both go through playNext, which starts a DownloadThread that picks
            // the next row.
            player.playNext();
        }
    }
}
