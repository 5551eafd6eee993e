/*
 * Handles a long press on a quality button. It hands the button's SongFolder to the menu's
 * downloadVideo, shows a confirmation with the folder's file name, and dismisses the dialog.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import com.zalvilor.mymusic.R;

import me.solrario.Protexy;

import model.SongFolder;

class MusicItemMoveLongClickListener implements View.OnLongClickListener {

	private static final short[] short_;
	/**
	 * Fixed at construction; its file gives the name in the confirmation message.
	 */
	final SongFolder folder;
	final Dialog dialog;
	final MusicItemMenu menu;

	// loads the native implementations for this class
	static {
		Protexy.classesInit0(47);
		short_ = new short[]{24542, 20620, 21321, 524, 19495, -29359, -736, -30262, 25321, -29715, 28826, 25133, 27171,
				2848, 2915, 2942, 2874};
	}

	MusicItemMoveLongClickListener(MusicItemMenu menu, Dialog dialog,
			SongFolder folder) {
		this.menu = menu;
		this.dialog = dialog;
		this.folder = folder;
	}

	public static native MusicItemMenu _۟ۡ۠ۧۥ(Object target);

	public static native short[] _ۣ۟ۡ۠۟();

	public static native Dialog _ۡ۟ۢۨ(Object target);

	public static native SongFolder _ۡۦۡۥ(Object target);

	public static native Music _ۣۢۨۢ(Object target);

	public static native ArrayList _ۣۥۢۨ(Object target);

	public static native String _ۤۥۦ۟(Object target);

	public static native void _ۧۦ۠ۤ(Object target, Object value);

	@Override
	public boolean onLongClick(View view) {
		// Queue this quality's video for download into the app's video folder.
		menu.downloadVideo(folder);
		// The name is taken from folder.file, so a null file would throw here, after the download
		// was already requested.
		Music.showMessage(menu.music, menu.music.getString(R.string.mv_added, folder.file.getName()));
		dialog.dismiss();
		// Returning true consumes the long press, so no ordinary click follows it.
		return true;
	}

}
