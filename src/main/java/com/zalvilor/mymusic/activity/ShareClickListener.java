/*
 * Handles the qualityHires button of the quality dialog. It closes the dialog and queues the
 * selection at the fourth and highest-indexed quality code.
 */
package com.zalvilor.mymusic.activity;

import com.zalvilor.mymusic.tool.AppConstants;
import android.app.Dialog;
import android.view.View;

import me.solrario.Protexy;

class ShareClickListener implements View.OnClickListener {
    private static final short[] short_;
    final Dialog dialog; final MenuClickListener menu;

    // Native setup for this class and its encoded string data.
    static {
        Protexy.classesInit0(80);
        short_ = new short[]{2673, 2667};
    }

    ShareClickListener(MenuClickListener menu, Dialog d) { this.menu = menu; this.dialog = d; }
	public static native MenuClickListener _۟ۡۤۦۧ(Object instance);
	public static native Dialog _۟ۥۨۢۡ(Object instance);
	public static native short[] _ۤۥۥ۠();
	public static native void _ۧۤۧ۟(Object instance, Object value);
	public static native songlist _ۨۤ۟۟(Object instance);
	@Override
	public void onClick(View v) {
		dialog.dismiss();
		// Even at level 3, FetchThread still caps each song at its own best quality, since the
		// lower index wins.
		songlist.setUrl(menu.owner, AppConstants.QUALITY_CODES[3]);
	}
}
