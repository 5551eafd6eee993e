/*
 * Handles one option of the per-item menu dialog. It closes the menu, then calls Music.fetchUrl
 * for the item at the stored position with the second code in AppConstants.QUALITY_CODES and
 * UrlFetchThread's DOWNLOAD mode.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.view.View;

import com.zalvilor.mymusic.tool.AppConstants;

import me.solrario.Protexy;

class MusicIndexEditListener implements View.OnClickListener {
    private static final short[] short_;
    static {
        Protexy.classesInit0(27);
        short_ = new short[] {2517, 2508, 886};
    }

    /**
     * Position of the list item this listener was made for; fixed at construction, so each row
     * needs its own instance.
     */
    final int index;

    final Music music;

    MusicIndexEditListener(Music music, int index) {
        this.music = music;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Dismissed first, so the menu closes even if fetchUrl throws.
        music.menuDialog.dismiss();
        Music.fetchUrl(music, AppConstants.QUALITY_CODES[1], index, UrlFetchThread.DOWNLOAD);
    }

    public static native Dialog _ۣ۟۠ۥۧ(Object obj);
    public static native Music _ۤۡۡۦ(Object obj);
    public static native short[] _ۨۧۢۤ();
    public static native int _ۢ۠ۤۧ(Object obj);
    public static native void _۟۠ۥ۟ۨ(Object target, Object arg, int position, Object extra);
}
