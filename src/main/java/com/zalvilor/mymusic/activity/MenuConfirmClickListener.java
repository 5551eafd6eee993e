/*
 * Dismisses the dialog and then calls songlist.setUrl with the menu's owner and the first quality
 * code, so the dialog is already closed even if that call throws.
 */
package com.zalvilor.mymusic.activity;

import com.zalvilor.mymusic.tool.AppConstants;
import android.app.Dialog;
import android.view.View;

import me.solrario.Protexy;

/**
 * Confirm action for a dialog opened from the menu. It keeps both the menu listener and the dialog
 * it acts on.
 */
class MenuConfirmClickListener implements View.OnClickListener {
    private static final short[] short_;
    /**
     * Both fields are final and assigned only in the constructor; a null one fails only when the
     * button is tapped.
     */
    final Dialog dialog; final MenuClickListener menu;

    // Native setup for this class and its encoded string data.
    static {
        Protexy.classesInit0(89);
        short_ = new short[]{2962, 2959, 3020};
    }

    /**
     * Parameter order is menu first, then dialog; the other dialog listeners use the same order.
     */
    MenuConfirmClickListener(MenuClickListener menu, Dialog d) { this.menu = menu; this.dialog = d; }
	public static native short[] _۟ۢ۠ۥۦ();
	public static native void _ۣ۟۟۟ۧ(Object instance, Object value);
	public static native MenuClickListener _۟ۥۧۦۥ(Object instance);
	public static native songlist _۟ۦۧ۟ۢ(Object instance);
	public static native Dialog _۟ۧۤۡ۠(Object instance);
	@Override
	public void onClick(View v) {
		dialog.dismiss();
		// QUALITY_CODES needs at least one entry, or index 0 throws.
		songlist.setUrl(menu.owner, AppConstants.QUALITY_CODES[0]);
	}
}
