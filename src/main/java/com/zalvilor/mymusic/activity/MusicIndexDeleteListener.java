/*
 * Handles one option of the per-item menu dialog. It closes the menu, then calls Music.fetchUrl
 * for the item at the stored position with the first code in AppConstants.QUALITY_CODES and
 * UrlFetchThread's DOWNLOAD mode.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.view.View;

import com.zalvilor.mymusic.tool.AppConstants;

import me.solrario.Protexy;

class MusicIndexDeleteListener implements View.OnClickListener {
    private static final short[] short_;
    static {
        Protexy.classesInit0(25);
        short_ = new short[] {1375, 1346, 1281, 1299};
    }

    /**
     * Position of the list item this listener was made for; fixed at construction, so each row
     * needs its own instance.
     */
    final int index;

    final Music music;

    MusicIndexDeleteListener(Music music, int index) {
        this.music = music;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Dismissed first, so the menu closes even if fetchUrl throws.
        music.menuDialog.dismiss();
        Music.fetchUrl(music, AppConstants.QUALITY_CODES[0], index, UrlFetchThread.DOWNLOAD);
    }

    public static native int _۟ۥۡ۠۟(Object obj);
    public static native void _ۣ۟ۢۦۦ(Object target, Object arg, int position, Object extra);
    public static native Music _ۧۧ۟ۢ(Object obj);
    public static native Dialog _ۣۨ۟۠(Object obj);
    public static native short[] _۟ۥۦۧۤ();
}
