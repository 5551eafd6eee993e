/*
 * Handles a click on one choice in the search-engine dialog. It switches the Music activity's
 * engine to KUGOU, shows a message naming it, plays the given rotation on the icon, closes the
 * dialog and reruns the search with whatever is in the search box. The activity, animation and
 * dialog all come from the constructor and stay fixed, so each instance acts on one dialog.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;

import com.zalvilor.mymusic.R;

import me.solrario.Protexy;

import q0.LyricSource;

class MusicDownloadClickListener implements android.view.View.OnClickListener {

	private static final short[] short_;
	final RotateAnimation animation;
	final Music music;
	final Dialog dialog;

	// loads the native implementations for this class
	static {
		Protexy.classesInit0(15);
		short_ = new short[]{24236, 28617, 21438, 26725, 16935};
	}

	MusicDownloadClickListener(Music music, RotateAnimation animation,
			Dialog dialog) {
		this.music = music;
		this.animation = animation;
		this.dialog = dialog;
	}

	public static native ImageView _۟۟ۤ۟ۢ(Object target);

	public static native String _ۣ۟ۥ۠۟(Object target);

	public static native void _۟ۦۢۧۦ(Object target, Object value);

	public static native short[] _۟ۧۧۡ۟();

	public static native RotateAnimation _ۡۧ۟ۤ(Object target);

	public static native EditText _ۤۦ۟ۧ(Object target);

	public static native Music ۥۥۧۡ(Object target);

	public static native Dialog _ۨۢۦۥ(Object target);

	@Override
	public void onClick(View view) {
		// Engine KUGOU: name it, turn the icon, close the dialog, search the box's text again on it
		music.playerController = LyricSource.KUGOU;
		Music.showMessage(music, music.getString(R.string.search_engine_chosen, music.getString(R.string.search_engine_kugou)));
		// The same animation object is passed in by the caller, so starting it here restarts it if
		// it has already run.
		music.iconView.startAnimation(animation);
		dialog.dismiss();
		String text = music.searchInput.getText().toString();
		// Blank or whitespace-only text, such as "  ", skips the search, but the engine change
		// above still takes effect. The untrimmed text is what gets searched.
		if (!text.trim().isEmpty()) Music.searchSong(music, text);
	}

}
