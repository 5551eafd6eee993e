/*
 * Handles one option of the per-item menu dialog. It closes the menu, then calls Music.fetchUrl
 * for the stored position with the first code in AppConstants.QUALITY_CODES in UrlFetchThread's
 * PLAY mode, rather than DOWNLOAD.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.view.View;

import com.zalvilor.mymusic.tool.AppConstants;

import me.solrario.Protexy;

class MusicIndexPlayListener implements View.OnClickListener {
    private static final short[] short_;
    static {
        Protexy.classesInit0(28);
        short_ = new short[] {910, 908, 611};
    }

    /**
     * Position of the list item this listener was made for; fixed at construction, so each row
     * needs its own instance.
     */
    final int index;

    final Music music;

    MusicIndexPlayListener(Music music, int index) {
        this.music = music;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Dismissed first, so the menu closes even if fetchUrl throws.
        music.menuDialog.dismiss();
        Music.fetchUrl(music, AppConstants.QUALITY_CODES[0], index, UrlFetchThread.PLAY);
    }

    public static native Dialog _۟ۥۥۧ۟(Object obj);
    public static native void _۟۠ۡۦۤ(Object target, Object arg, int position, Object extra);
    public static native short[] _ۧۤۢۤ();
    public static native int _۟ۦ۠ۢۨ(Object obj);
    public static native Music _ۣ۟ۢۨۧ(Object obj);
}
