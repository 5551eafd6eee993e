/*
 * Closes its dialog, then downloads the selected songs at the first quality code, index 0, which
 * LyricsParserThread labels as standard and saves with the lossy extension.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.view.View;

import com.zalvilor.mymusic.tool.AppConstants;

import me.solrario.Protexy;

class DialogSaveClickListener implements View.OnClickListener {
    final Music music;
    final Dialog dialog;

    DialogSaveClickListener(Music m, Dialog d) {
        this.music = m;
        this.dialog = d;
    }
    private static final short[] lookupTable;

    public static native Music _۟ۧ۠ۦۤ(Object obj);

    public static native void _۠۠ۨۢ(Object obj, Object arg);

    public static native short[] ۦۧۥۨ();

    public static native Dialog _ۨۤۤۥ(Object obj);

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // Index 0 of QUALITY_CODES; the dialog is dismissed just before so it is closed while the
        // batch is being queued.
        Music.downloadSelected(music, AppConstants.QUALITY_CODES[0]);
    }

    //region 静态初始化
    static {
        Protexy.classesInit0(36);

        lookupTable = new short[]{2032, 2029, 1966};
    }
    //endregion
}
