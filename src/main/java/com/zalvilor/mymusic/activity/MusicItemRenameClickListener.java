/*
 * Plays the video at quality index 0. It puts the first mv_qualities label and the first entry of
 * Music's path list into the supplied intent as title and URL, launches it and closes the dialog.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.tool.AppConstants;

import me.solrario.Protexy;

class MusicItemRenameClickListener implements View.OnClickListener {

	private static final short[] short_;
	/**
	 * Given by the caller; the title and URL extras written here replace any earlier ones.
	 */
	final Intent intent;
	final Dialog dialog;
	final MusicItemMenu menu;

	// loads the native implementations for this class
	static {
		Protexy.classesInit0(51);
		short_ = new short[]{2811, 2794, 2807, 2811, 22960, 21678, 25166, 25565, 28775, 24780, 28388, 26854, 21026,
				-29749, -1557, 1745, 1751, 1747, 1715, -1558, 416, 423, 441};
	}

	MusicItemRenameClickListener(MusicItemMenu menu, Intent intent,
			Dialog dialog) {
		this.menu = menu;
		this.intent = intent;
		this.dialog = dialog;
	}

	public static native Music _۟۠ۦۣۢ(Object target);

	public static native MusicItemMenu _۟ۡۨۦۦ(Object target);

	public static native short[] _ۣ۟۟ۨۤ();

	public static native Intent _۟ۥۦ۟ۧ(Object target);

	public static native Dialog _ۣۣۣ۠(Object target);

	public static native ArrayList _ۣۦۨ۠(Object target);

	@Override
	public void onClick(View view) {
		// Quality 0: play it full screen in mymv.
		Music music = menu.music;
		// Index 0 only needs one entry in each, but an empty array or path list makes this lookup
		// throw.
		intent.putExtra(AppConstants.EXTRA_TITLE, music.getResources().getStringArray(R.array.mv_qualities)[0]);
		// The first element of the raw path list is cast to String.
		intent.putExtra(AppConstants.EXTRA_URL, (String) Music.getPathList(music).get(0));
		music.startActivity(intent);
		// Closed after the launch, so the dialog is not left behind.
		dialog.dismiss();
	}

}
