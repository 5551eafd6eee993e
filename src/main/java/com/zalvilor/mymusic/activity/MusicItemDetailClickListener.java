/*
 * Plays the video at quality index 1. It puts that quality's label from the mv_qualities array and
 * the matching URL from Music's path list into the supplied intent, starts the activity the intent
 * targets, and closes the dialog.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.tool.AppConstants;

import me.solrario.Protexy;

class MusicItemDetailClickListener implements View.OnClickListener {

	private static final short[] short_;
	/**
	 * The intent comes from the caller; putExtra replaces any earlier value under the same key, so
	 * reusing one intent for several qualities leaves only the last title and URL.
	 */
	final Intent intent;
	final Dialog dialog;
	final MusicItemMenu menu;

	// loads the native implementations for this class
	static {
		Protexy.classesInit0(49);
		short_ = new short[]{1360, 1345, 1372, 1360, 23791, 20977, 26385, 26242, 30008, 26003, -26268, 28089, 22397,
				-29036, -844, 904, 900, 908, 1004, -843, 1816, 1823, 1793};
	}

	MusicItemDetailClickListener(MusicItemMenu menu, Intent intent,
			Dialog dialog) {
		this.menu = menu;
		this.intent = intent;
		this.dialog = dialog;
	}

	public static native Dialog _۟ۢ۟ۡۤ(Object target);

	public static native ArrayList _ۣ۟ۢ۟ۢ(Object target);

	public static native Music _ۣ۟ۢۧۤ(Object target);

	public static native MusicItemMenu _۟ۤۨۢ۠(Object target);

	public static native short[] _ۢۧۦۣ();

	public static native Intent _ۨۥۢ۠(Object target);

	@Override
	public void onClick(View view) {
		// Quality 1: play it full screen in mymv.
		Music music = menu.music;
		// Index 1 of mv_qualities must match index 1 of the path list, and each needs at least two
		// entries, or the lookup throws.
		intent.putExtra(AppConstants.EXTRA_TITLE, music.getResources().getStringArray(R.array.mv_qualities)[1]);
		// The cast expects a String at that position of the raw list.
		intent.putExtra(AppConstants.EXTRA_URL, (String) Music.getPathList(music).get(1));
		music.startActivity(intent);
		// The dialog is closed after the activity starts, so it is gone when the user comes back.
		dialog.dismiss();
	}

}
