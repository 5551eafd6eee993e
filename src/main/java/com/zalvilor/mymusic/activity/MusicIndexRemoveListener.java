/*
 * Handles one option of the per-item menu dialog. It closes the menu, then calls Music.fetchUrl
 * for the item at the stored position with the third code in AppConstants.QUALITY_CODES and
 * UrlFetchThread's DOWNLOAD mode.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.view.View;

import com.zalvilor.mymusic.tool.AppConstants;

import me.solrario.Protexy;

class MusicIndexRemoveListener implements View.OnClickListener {
    private static final short[] short_;
    static {
        Protexy.classesInit0(29);
        short_ = new short[] {1134, 1140, 2738};
    }

    /**
     * Position of the list item this listener was made for; fixed at construction, so each row
     * needs its own instance.
     */
    final int index;

    final Music music;

    MusicIndexRemoveListener(Music music, int index) {
        this.music = music;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Dismissed first, so the menu closes even if fetchUrl throws.
        music.menuDialog.dismiss();
        Music.fetchUrl(music, AppConstants.QUALITY_CODES[2], index, UrlFetchThread.DOWNLOAD);
    }

    public static native short[] _۟ۦۣۤۥ();
    public static native int _ۣ۟ۧۥۡ(Object obj);
    public static native Dialog _ۣۡۨ(Object obj);
    public static native Music _ۣ۟ۤۨ(Object obj);
    public static native void _ۡۤۨ۠(Object target, Object arg, int position, Object extra);
}
