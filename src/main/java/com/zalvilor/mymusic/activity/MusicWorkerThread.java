/*
 * Runs the notice countdown off the main thread. Each second it sleeps, lowers Music.noticeSeconds
 * by one and posts a MusicWorkerRunnable to refresh the button. It stops when the count reaches
 * zero or the activity is finishing.
 */
package com.zalvilor.mymusic.activity;

import android.os.Handler;
import android.widget.Button;

import me.solrario.Protexy;

class MusicWorkerThread extends Thread {
    static {
        Protexy.classesInit0(208);
    }

    final Music music;

    final Button button;

    MusicWorkerThread(Music music, Button button) {
        this.music = music;
        this.button = button;
    }

    public static native int _ۢۢۦۢ(Object obj);
    public static native Handler _ۡۧۢ۟(Object obj);
    public static native Music _۟ۨۡۦ(Object obj);
    @Override
    public void run() {
        // One tick a second until the countdown reaches 0 or the screen goes away.
        while (music.noticeSeconds > 0 && !music.isFinishing()) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // An interrupt ends the loop before the decrement. noticeSeconds then stays above
                // zero, so MusicConfirmDialogListener keeps refusing clicks.
                return;
            }
            // Decrementing before posting means the first refresh already shows one less; a start
            // of 10 shows 9 after the first second.
            music.noticeSeconds--;
            music.handler.post(new MusicWorkerRunnable(this));
        }
    }
}
