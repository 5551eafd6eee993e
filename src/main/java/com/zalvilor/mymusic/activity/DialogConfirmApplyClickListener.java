/*
 * Closes its dialog and then starts a download of the selected songs at quality code index 1. The
 * Save, Rename and Search listeners do the same with indices 0, 2 and 3.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.view.View;

import com.zalvilor.mymusic.tool.AppConstants;

import me.solrario.Protexy;

class DialogConfirmApplyClickListener implements View.OnClickListener {
    final Music music;
    final Dialog dialog;

    DialogConfirmApplyClickListener(Music m, Dialog d) {
        this.music = m;
        this.dialog = d;
    }
    private static final short[] lookupTable;

    public static native Dialog _۟۠ۥۤۡ(Object obj);

    public static native Music _۟ۦۧۢۥ(Object obj);

    public static native short[] _ۣۢۢ();

    public static native void _ۤ۟ۡ۠(Object obj, Object arg);

    @Override
    public void onClick(View view) {
        // The dialog is dismissed first, so it is already gone when the batch download starts.
        dialog.dismiss();
        // Index 1 of AppConstants.QUALITY_CODES; a LyricsParserThread given this code maps it to
        // level 1, the lossy extension and the "high" label.
        Music.downloadSelected(music, AppConstants.QUALITY_CODES[1]);
    }

    //region 静态初始化
    static {
        Protexy.classesInit0(38);

        lookupTable = new short[]{2523, 2498};
    }
    //endregion
}
