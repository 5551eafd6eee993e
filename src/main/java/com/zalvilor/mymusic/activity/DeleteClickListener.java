/*
 * Handles the qualityLossless button of the quality dialog. It closes the dialog and queues the
 * selected songs at the third quality code.
 */
package com.zalvilor.mymusic.activity;

import com.zalvilor.mymusic.tool.AppConstants;
import android.app.Dialog;
import android.view.View;

import me.solrario.Protexy;

class DeleteClickListener implements View.OnClickListener {
    private static final short[] short_;
    final Dialog dialog; final MenuClickListener menu;

    // Native setup for this class and its encoded string data.
    static {
        Protexy.classesInit0(87);
        short_ = new short[]{504, 506};
    }

    DeleteClickListener(MenuClickListener menu, Dialog d) { this.menu = menu; this.dialog = d; }
	public static native MenuClickListener _۟ۤۥ۟(Object instance);
	public static native Dialog _۟ۥۢۢ۟(Object instance);
	public static native short[] _ۣۧ۟ۧ();
	public static native songlist _ۤۨۢۡ(Object instance);
	public static native void ۦ۠ۤ۟(Object instance, Object value);
	@Override
	public void onClick(View v) {
		dialog.dismiss();
		// Index 2 is the lowest level at which FetchThread gives files the lossless extension, for
		// songs whose best quality reaches it.
		songlist.setUrl(menu.owner, AppConstants.QUALITY_CODES[2]);
	}
}
