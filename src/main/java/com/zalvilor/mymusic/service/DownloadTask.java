/*
 * Shows the end-of-list toast when DownloadThread finds no further row in a mode that does not
 * wrap. It is posted to the service handler, so the toast runs on that handler's looper thread
 * instead of the worker thread.
 */
package com.zalvilor.mymusic.service;

import android.widget.Toast;

import com.zalvilor.mymusic.R;

import me.solrario.Protexy;

class DownloadTask implements Runnable {
    private static final short[] encoded;
    final DownloadThread downloadThread;

    static {
        Protexy.classesInit0(194);
        encoded = new short[]{21869, -28910, 25559, 25156, 23798, 27823, -2012};
    }

    DownloadTask(DownloadThread downloadThread) {
        this.downloadThread = downloadThread;
    }

    public static native player _ۣ۟ۤ۟۠(Object p0);

    public static native short[] _ۢۦۨ();

    public static native DownloadThread ۥۤۨۥ(Object p0);

    @Override
    public void run() {
        // The service itself is the Context for the toast.
        Toast.makeText(downloadThread.player, R.string.playback_list_end, Toast.LENGTH_SHORT).show();
    }
}
