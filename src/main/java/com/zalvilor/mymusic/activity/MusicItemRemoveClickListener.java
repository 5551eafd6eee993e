/*
 * Plays the video at quality index 2. It writes that quality's label and the matching entry of
 * Music's path list into the supplied intent as title and URL, starts the activity and closes the
 * dialog.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.tool.AppConstants;

import me.solrario.Protexy;

class MusicItemRemoveClickListener implements View.OnClickListener {

	private static final short[] short_;
	/**
	 * The caller's intent; putting the same keys again replaces the values written by a previous
	 * click.
	 */
	final Intent intent;
	final Dialog dialog;
	final MusicItemMenu menu;

	// loads the native implementations for this class
	static {
		Protexy.classesInit0(53);
		short_ = new short[]{1754, 1739, 1750, 1754, 21789, 22531, 28387, 28528, 31946, 27745, -30773, 25675, 24207,
				-30874, -2746, 2681, 2684, 2686, 2590, -2745, 1641, 1646, 1648};
	}

	MusicItemRemoveClickListener(MusicItemMenu menu, Intent intent,
			Dialog dialog) {
		this.menu = menu;
		this.intent = intent;
		this.dialog = dialog;
	}

	public static native Dialog _۟۟ۦۧ(Object target);

	public static native ArrayList _۟ۡۧۡۧ(Object target);

	public static native Intent _۟ۡۧۢۨ(Object target);

	public static native Music ۦ۟(Object target);

	public static native MusicItemMenu ۦۥ۟ۧ(Object target);

	public static native short[] ۦۦۥۢ();
	
	@Override
	public void onClick(View view) {
		// Quality 2: play it full screen in mymv.
		Music music = menu.music;
		// The label array and the path list share index 2; each needs at least three entries, or
		// the lookup throws.
		intent.putExtra(AppConstants.EXTRA_TITLE, music.getResources().getStringArray(R.array.mv_qualities)[2]);
		// The element at index 2 of the raw list must be a String for this cast.
		intent.putExtra(AppConstants.EXTRA_URL, (String) Music.getPathList(music).get(2));
		music.startActivity(intent);
		// The dialog is closed only after startActivity has been called.
		dialog.dismiss();
	}

}
