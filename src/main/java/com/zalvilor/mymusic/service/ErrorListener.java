/*
 * Handles a MediaPlayer error by posting two tasks to the service handler. ErrorTask shows the
 * error toast, then ErrorRetryTask resets the player and moves on to the next song. The handler
 * runs them in the order they were posted.
 */
package com.zalvilor.mymusic.service;

import android.media.MediaPlayer;
import android.os.Handler;

import me.solrario.Protexy;

class ErrorListener implements MediaPlayer.OnErrorListener {
    final player player;

    static {
        Protexy.classesInit0(118);
    }

    ErrorListener(player player) {
        this.player = player;
    }

    public static native Handler _۟ۡۢۨۥ(Object p0);

    public static native player _۟ۡۨۢ۟(Object p0);

    @Override
    public boolean onError(MediaPlayer p0, int p1, int p2) {
        // Both tasks go on the same handler queue, so the toast is queued ahead of the reset and
        // skip.
        player.handler.post(new ErrorTask(this));
        player.handler.post(new ErrorRetryTask(this));
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // OnCompletionListener.
        return true;
    }
}
