/*
 * Handles a long press on a video-quality button. It queues the given SongFolder's video through
 * the menu, confirms with a message showing the file name, and dismisses the dialog the button
 * belongs to.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import com.zalvilor.mymusic.R;

import me.solrario.Protexy;

import model.SongFolder;

class MusicItemDeleteLongClickListener implements View.OnLongClickListener {

	private static final short[] short_;
	/**
	 * The folder passed to downloadVideo; its file name also goes into the confirmation.
	 */
	final SongFolder folder;
	final Dialog dialog;
	final MusicItemMenu menu;

	// loads the native implementations for this class
	static {
		Protexy.classesInit0(56);
		short_ = new short[]{22073, 22891, 23214, 3051, 17856, -31562, -2873, -32723, 27406, -32246, 31101, 27594,
				25540, 2097, 2162, 2159, 2091};
	}

	MusicItemDeleteLongClickListener(MusicItemMenu menu, Dialog dialog,
			SongFolder folder) {
		this.menu = menu;
		this.dialog = dialog;
		this.folder = folder;
	}

	public static native String _۟۠۟ۦۣ(Object target);

	public static native ArrayList _۟۠ۥۧۤ(Object target);

	public static native SongFolder _۟ۡۢۤۡ(Object target);

	public static native void _ۣ۟ۢۤۢ(Object target, Object value);

	public static native short[] _۟ۤۧۦۤ();

	public static native Dialog _ۢۢۧ۟(Object target);

	public static native Music _ۢۦۣۨ(Object target);

	public static native MusicItemMenu _ۨۦۡۥ(Object target);

	@Override
	public boolean onLongClick(View v) {
		// Queue this quality's video for download into the app's video folder.
		menu.downloadVideo(folder);
		// getName drops the directory part, so the message shows just the file name.
		Music.showMessage(menu.music, menu.music.getString(R.string.mv_added, folder.file.getName()));
		dialog.dismiss();
		// true consumes the long press, so the button's click handling does not also run once the
		// finger lifts.
		return true;
	}

}
