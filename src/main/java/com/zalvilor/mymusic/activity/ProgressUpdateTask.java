/*
 * Refreshes the download progress dialog with music.songTitle and music.downloadCount. It sets the
 * title text, a percent label and the progress bar, and it must run on the UI thread because it
 * changes views.
 */
package com.zalvilor.mymusic.activity;

import android.widget.ProgressBar;
import android.widget.TextView;

import android.app.Dialog;

import com.zalvilor.mymusic.R;

import me.solrario.Protexy;

/** 进度更新 Runnable */
class ProgressUpdateTask implements Runnable {
    final Music music;

    ProgressUpdateTask(Music m) {
        this.music = m;
    }
    private static final short[] lookupTable;

    public static native Music _ۣ۟ۢۧۧ(Object obj);

    public static native int _ۣۣ۟۟ۡ(Object obj);

    public static native TextView _ۣۣ۟۠ۡ(Object obj);

    public static native short[] _۟ۥۧۡۨ();

    public static native TextView _۟ۦ۠ۤ۠(Object obj);

    public static native String _ۣ۠ۥۡ(Object obj);

    public static native ProgressBar _ۣۢۨۥ(Object obj);

    public static native int _ۨ۠۟ۦ(Object obj);

    @Override
    public void run() {
        Dialog dialog = music.infoDialog;
        // Nothing is shown yet, or the dialog was cleared, so there is nothing to update.
        if (dialog == null) return;
        ((TextView) dialog.findViewById(R.id.progressTitle)).setText(music.songTitle);
        ((TextView) dialog.findViewById(R.id.progressPercent)).setText(music.downloadCount + "%");
        ((ProgressBar) dialog.findViewById(R.id.progressDownload)).setProgress(music.downloadCount);
    }

    //region 静态初始化
    static {
        Protexy.classesInit0(169);

        lookupTable = new short[]{26439, 23308, 16943, -31911, -3266, -30832, 22253, -2223, 1094};
    }
    //endregion
}
