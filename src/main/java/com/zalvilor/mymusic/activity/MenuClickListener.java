/*
 * Opens the download quality dialog for the songs collected in owner.paths during multi-select.
 * Each of its four buttons gets a listener that holds this object and the dialog. The chosen
 * listener can therefore dismiss the dialog and reach owner to start the fetch.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;
import com.zalvilor.mymusic.R;
import android.view.View;

import java.util.ArrayList;

import me.solrario.Protexy;

class MenuClickListener implements View.OnClickListener {
    private static final short[] short_;
    final songlist owner;

    // Native setup for this class and its encoded string data.
    static {
        Protexy.classesInit0(242);
        short_ = new short[]{-32121, 22584, -26247, 27545, 18288, 18411, 25148, 23895, -2514};
    }

    MenuClickListener(songlist owner) { this.owner = owner; }
	public static native songlist _ۣ۟ۦۣۨ(Object instance);
	public static native void _۟ۤۢۥۥ(Object instance, Object value);
	public static native ArrayList _۟ۨۡۢ(Object instance);
	public static native short[] ۦۢۢۤ();
	public static native int _ۨۨ۟(Object instance);
	@Override
	public void onClick(View v) {
		// With nothing checked, no dialog is built and only a toast appears.
		if (owner.paths.isEmpty()) {
			songlist.setTitle(owner, owner.getString(R.string.lists_nothing_selected));
			return;
		}
		// The quality dialog: four buttons, lowest first.
		Dialog dialog = new Dialog(owner);
		// Android needs window features requested before setContentView, so these two calls must
		// stay in this order.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.downloads_quality_dialog);
		((TextView) dialog.findViewById(R.id.qualityTitle)).setText(owner.getString(R.string.downloads_quality_title, owner.paths.size()));
		// The buttons run from lowest to highest: each listener passes QUALITY_CODES at its own
		// index to setUrl.
		dialog.findViewById(R.id.qualityStandard).setOnClickListener(new MenuConfirmClickListener(this, dialog));
		dialog.findViewById(R.id.qualityHigh).setOnClickListener(new CancelClickListener(this, dialog));
		dialog.findViewById(R.id.qualityLossless).setOnClickListener(new DeleteClickListener(this, dialog));
		dialog.findViewById(R.id.qualityHires).setOnClickListener(new ShareClickListener(this, dialog));
		dialog.show();
	}
}
