/*
 * Handles the QQ choice in the search-engine dialog. It switches Music's engine, shows a message
 * naming QQ, plays the caller's rotation on the icon, closes the dialog and searches the box's
 * current text again with the new engine. All three collaborators come from the constructor and
 * are final.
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

class MusicRotateClickListener implements android.view.View.OnClickListener {
	
	private static final short[] short_;
	final RotateAnimation animation;
	final Music music;
	final Dialog dialog;

	// loads the native implementations for this class
	static {
		Protexy.classesInit0(14);
		short_ = new short[]{22415, 26346, 23197, 24902, 19336};
	}

	MusicRotateClickListener(Music music, RotateAnimation animation, Dialog dialog) {
		this.music = music;
		this.animation = animation;
		this.dialog = dialog;
	}

	public static native RotateAnimation _۟ۡۤۦۨ(Object target);

	public static native void _ۣ۟ۦۢ(Object target, Object value);

	public static native short[] _۟ۦۣ۟ۡ();

	public static native EditText _۠۠ۡۦ(Object target);

	public static native ImageView _ۡ۟ۥۧ(Object target);

	public static native String ۦ۟ۥۥ(Object target);

	public static native Music _ۨۤ۠۟(Object target);

	public static native Dialog _ۨۨ۠ۤ(Object target);

	@Override
	public void onClick(View view) {
		// Engine QQ: name it, turn the icon, close the dialog, search the box's text again on it
		music.playerController = LyricSource.QQ;
		Music.showMessage(music, music.getString(R.string.search_engine_chosen, music.getString(R.string.search_engine_qq)));
		// The animation object is shared with the caller, so each click restarts it.
		music.iconView.startAnimation(animation);
		dialog.dismiss();
		String text = music.searchInput.getText().toString();
		// Whitespace-only text such as "  " skips the search while the engine change stays;
		// otherwise the untrimmed text is searched.
		if (!text.trim().isEmpty()) Music.searchSong(music, text);
	}

}
