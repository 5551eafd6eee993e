/*
 * Refreshes the notice dialog's confirm button once per countdown tick. MusicWorkerThread posts it
 * to the main-thread handler because views may only be changed there. It reads noticeSeconds from
 * the Music activity when it runs, not a value captured when it was posted.
 */
package com.zalvilor.mymusic.activity;

import android.widget.Button;

import com.zalvilor.mymusic.R;

import me.solrario.Protexy;

class MusicWorkerRunnable implements Runnable {
    private static final short[] short_;
    static {
        Protexy.classesInit0(83);
        short_ = new short[] {1642, 537};
    }

    final MusicWorkerThread worker;

    MusicWorkerRunnable(MusicWorkerThread worker) {
        this.worker = worker;
    }

    public static native short[] ۥۤۤ۟();
    public static native int _۟ۧ۟۟۟(Object obj);
    public static native Music _۟ۤ۠ۨۦ(Object obj);
    public static native MusicWorkerThread ۦۢۧۦ(Object obj);
    public static native String _۟ۧۨۤ(Object obj);
    public static native Button _ۣ۟۠۟ۧ(Object obj);
    @Override
    public void run() {
        Music music = worker.music;
        int left = music.noticeSeconds;
        // With 5 seconds left, the label carries the count and the button is disabled. At 0 or
        // below, it gets the plain OK label and is enabled.
        worker.button.setText(left > 0 ? music.getString(R.string.drawer_notice_ok_wait, left)
                : music.getString(R.string.drawer_notice_ok));
        worker.button.setEnabled(left <= 0);
    }
}
