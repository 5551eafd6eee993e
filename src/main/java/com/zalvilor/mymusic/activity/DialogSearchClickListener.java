/*
 * Closes its dialog, then downloads the selected songs at the last quality code, index 3, which
 * LyricsParserThread labels hi-res and saves with the lossless extension.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.view.View;

import com.zalvilor.mymusic.tool.AppConstants;

import me.solrario.Protexy;

class DialogSearchClickListener implements View.OnClickListener {
    final Music music;
    final Dialog dialog;

    DialogSearchClickListener(Music m, Dialog d) {
        this.music = m;
        this.dialog = d;
    }
    private static final short[] lookupTable;

    public static native Music _۟ۡۡ۠ۢ(Object obj);

    public static native Dialog _۟ۥۤ۠(Object obj);

    public static native void _ۣۢ۠ۥ(Object obj, Object arg);

    public static native short[] _ۧۥ۟۠();

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // Index 3 is the highest entry of LyricsParserThread.LEVELS, so a QUALITY_CODES array
        // shorter than four entries would fail here.
        Music.downloadSelected(music, AppConstants.QUALITY_CODES[3]);
    }

    //region 静态初始化
    static {
        Protexy.classesInit0(41);

        lookupTable = new short[]{3009, 3035};
    }
    //endregion
}
