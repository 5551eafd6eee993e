/*
 * Handles a long press on a video-quality button. It requests the download of the given SongFolder
 * from the menu, confirms with the folder's file name, and closes the dialog.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import com.zalvilor.mymusic.R;

import me.solrario.Protexy;

import model.SongFolder;

class MusicItemShareLongClickListener implements View.OnLongClickListener {

	private static final short[] short_;
	/**
	 * The quality this button stands for; its file supplies the name in the confirmation.
	 */
	final SongFolder folder;
	final Dialog dialog;
	final MusicItemMenu menu;

	// loads the native implementations for this class
	static {
		Protexy.classesInit0(54);
		short_ = new short[]{20921, 24299, 23854, 3179, 16960, -31946, -3257, -30803, 27790, -31350, 32509, 27722,
				25668, 1809, 1874, 1871, 1803};
	}

	MusicItemShareLongClickListener(MusicItemMenu menu, Dialog dialog,
			SongFolder folder) {
		this.menu = menu;
		this.dialog = dialog;
		this.folder = folder;
	}

	public static native ArrayList _۟۠۟۟۟(Object target);

	public static native Dialog _۟۠۠۟ۥ(Object target);

	public static native String _۟۠ۡ۠(Object target);

	public static native short[] _ۣ۟۠ۢۢ();

	public static native Music _۟ۡ۟ۦۢ(Object target);

	public static native MusicItemMenu _۟ۡ۟ۧۡ(Object target);

	public static native SongFolder _۟ۥۧۨۢ(Object target);

	public static native void _ۣۧۨ۠(Object target, Object value);

	@Override
	public boolean onLongClick(View v) {
		// Queue this quality's video for download into the app's video folder.
		menu.downloadVideo(folder);
		// Uses the file's bare name, without its directory, in the mv_added text.
		Music.showMessage(menu.music, menu.music.getString(R.string.mv_added, folder.file.getName()));
		dialog.dismiss();
		// true tells the view the long press was handled, so no click is delivered after it.
		return true;
	}

}
