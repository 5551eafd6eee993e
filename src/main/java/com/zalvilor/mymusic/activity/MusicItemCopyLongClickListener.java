/*
 * Handles a long press on one video-quality button in a dialog. It asks the menu to download the
 * given SongFolder, shows a message with that folder's file name, and closes the dialog.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import com.zalvilor.mymusic.R;

import me.solrario.Protexy;

import model.SongFolder;

class MusicItemCopyLongClickListener implements View.OnLongClickListener {

	private static final short[] short_;
	/**
	 * The quality to download; its file also supplies the name shown in the message.
	 */
	final SongFolder folder;
	final Dialog dialog;
	final MusicItemMenu menu;

	// loads the native implementations for this class
	static {
		Protexy.classesInit0(50);
		short_ = new short[]{21506, 23376, 22677, 2512, 18427, -31091, -2308, -32234, 26933, -32719, 31558, 27121,
				25087, 2055, 2116, 2137, 2077};
	}

	MusicItemCopyLongClickListener(MusicItemMenu menu, Dialog dialog,
			SongFolder folder) {
		this.menu = menu;
		this.dialog = dialog;
		this.folder = folder;
	}

	public static native Music _۟۠ۡۨۢ(Object target);

	public static native SongFolder _۟ۡ۠۟ۨ(Object target);

	public static native Dialog _۟ۧۦۡۡ(Object target);

	public static native ArrayList _۟ۨ۠ۢ(Object target);

	public static native short[] _ۣۤۢۨ();

	public static native void ۥۣ۠ۥ(Object target, Object value);

	public static native String ۥۣۨ۟(Object target);

	public static native MusicItemMenu ۦۦۣۧ(Object target);

	@Override
	public boolean onLongClick(View v) {
		// Queue this quality's video for download into the app's video folder.
		menu.downloadVideo(folder);
		// Only the file's name, not its full path, is put into the message.
		Music.showMessage(menu.music, menu.music.getString(R.string.mv_added, folder.file.getName()));
		dialog.dismiss();
		// Returning true marks the long press as handled, so the view does not also report an
		// ordinary click on release.
		return true;
	}

}
