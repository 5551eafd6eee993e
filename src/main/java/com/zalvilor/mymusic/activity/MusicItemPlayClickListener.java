/*
 * Plays the video at quality index 3. It puts the fourth mv_qualities label and the fourth entry
 * of Music's path list into the caller's intent as title and URL, starts that activity and
 * dismisses the dialog.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.tool.AppConstants;

import me.solrario.Protexy;

class MusicItemPlayClickListener implements View.OnClickListener {

	private static final short[] short_;
	final MusicItemMenu menu;
	final Dialog dialog;
	/**
	 * Supplied by the caller; the extras set here overwrite any earlier title and URL in it.
	 */
	final Intent intent;

	// loads the native implementations for this class
	static {
		Protexy.classesInit0(55);
		short_ = new short[]{2020, 2037, 2024, 2020, 23616, 20830, 26558, 26157, 30103, 25916, -30770, 21082, 22482,
				-29125, -997, 802, 803, 811, 803, 835, -998, 2353, 2358, 2344};
	}

	MusicItemPlayClickListener(MusicItemMenu menu, Dialog dialog,
			Intent intent) {
		this.menu = menu;
		this.dialog = dialog;
		this.intent = intent;
	}

	public static native short[] _۟۠ۢ۠ۦ();

	public static native Intent _۟۠ۧۢۧ(Object target);

	public static native Music _۟ۡۥۢۤ(Object target);

	public static native Dialog _ۣ۟ۤۢ۟(Object target);

	public static native MusicItemMenu _۟ۦۧۨ۠(Object target);

	public static native ArrayList _۠ۨۧۡ(Object target);

	@Override
	public void onClick(View view) {
		// Quality 3: play it full screen in mymv.
		Music music = menu.music;
		// Index 3 needs at least four entries in both mv_qualities and the path list, or the
		// lookup throws.
		intent.putExtra(AppConstants.EXTRA_TITLE, music.getResources().getStringArray(R.array.mv_qualities)[3]);
		// The value at position 3 of the raw list is cast to String.
		intent.putExtra(AppConstants.EXTRA_URL, (String) Music.getPathList(music).get(3));
		music.startActivity(intent);
		// Dismissed after startActivity, so the dialog does not remain on return.
		dialog.dismiss();
	}

}
