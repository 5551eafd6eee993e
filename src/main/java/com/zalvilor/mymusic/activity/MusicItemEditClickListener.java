/*
 * Opens a help notice. It builds a Dialog from the dialog_notice layout, sets the mv_help title
 * and a message with the path of the video folder inside the app folder filled in, and hooks the
 * OK button to a DialogOkClickListener that receives the activity and this dialog.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.tool.AppConstants;

import java.io.File;

import me.solrario.Protexy;

class MusicItemEditClickListener implements View.OnClickListener {

	private static final short[] short_;
	final MusicItemMenu menu;

	// loads the native implementations for this class
	static {
		Protexy.classesInit0(57);
		short_ = new short[]{31970, 23968, 31395, 21199, 22682, -32397, 31455, 28498, -26379, 24500, 31407, 28670,
				-31335, 31568, 3094, 3085, -3241, -26332, 28498, 22434, 21199, 22682, -32397, 31455, 28498, -26379,
				24500, 16976, -31962, -31331, -27446, 27100, 17069, -3241, 16976, -31962, 31455, -31331, -27446, 27100,
				17069, 22275, 23795, 23411, 27252, -3263, 24030, -25421, 22275, 23795, 3188, 3083, 3094, 3080, 3095,
				3095, 3094, 3188, 3094, 3117, 31413, 21262, 16976, 15449, 29802, 22430, 24803, 31241};
	}

	MusicItemEditClickListener(MusicItemMenu menu) {
		this.menu = menu;
	}

	public static native MusicItemMenu _۟۠ۧۨۢ(Object target);

	public static native Music _ۢۨۤۤ(Object target);

	public static native short[] _ۧۤۢ۟();

	@Override
	public void onClick(View view) {
		// Help: tap watches, long-press downloads, and where the videos go.
		Music music = menu.music;
		// A new dialog is built on every click; nothing here keeps a reference to it after it is
		// shown.
		Dialog dialog = new Dialog(music);
		dialog.setContentView(R.layout.dialog_notice);
		((TextView) dialog.findViewById(R.id.dialogTitle)).setText(R.string.mv_help);
		((TextView) dialog.findViewById(R.id.dialogMessage)).setText(music.getString(R.string.mv_help_text,
				new File(AppConstants.appFolder(), AppConstants.VIDEO_FOLDER).getPath()));
		// The generic findViewById returns a Button directly, so no cast is needed here.
		Button ok = dialog.findViewById(R.id.dialogButton);
		ok.setText(R.string.ok);
		// The OK listener is handed this particular dialog instance together with the activity.
		ok.setOnClickListener(new DialogOkClickListener(music, dialog));
		// Shown only after the layout, both texts and the button listener are in place.
		dialog.show();
	}

}
