/*
 * Handles the qualityHigh button of the quality dialog that MenuClickListener builds. It closes
 * that dialog and starts queuing the current selection at the second quality code.
 */
package com.zalvilor.mymusic.activity;

import com.zalvilor.mymusic.tool.AppConstants;
import android.app.Dialog;
import android.view.View;

import me.solrario.Protexy;

class CancelClickListener implements View.OnClickListener {
    private static final short[] short_;
    final Dialog dialog; final MenuClickListener menu;

    // Native setup for this class and its encoded string data.
    static {
        Protexy.classesInit0(86);
        short_ = new short[]{2078, 2055};
    }

    CancelClickListener(MenuClickListener menu, Dialog d) { this.menu = menu; this.dialog = d; }
	public static native Dialog _۟۠ۤ۟(Object instance);
	public static native MenuClickListener _۟ۥۣۧ۟(Object instance);
	public static native songlist _ۡۦۣۨ(Object instance);
	public static native short[] _ۢۥۥۡ();
	public static native void _ۧۡ۟(Object instance, Object value);
	@Override
	public void onClick(View v) {
		dialog.dismiss();
		// setUrl leads to fetchSongs, which sets loading and starts a FetchThread with
		// QUALITY_CODES[1] as the requested level.
		songlist.setUrl(menu.owner, AppConstants.QUALITY_CODES[1]);
	}
}
