package com.zalvilor.mymusic.activity;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import me.solrario.Protexy;

class MusicEditorActionListener implements TextView.OnEditorActionListener{
	
	final Music music;

	// loads the native implementations for this class
	static {
		Protexy.classesInit0(13);
	}

	MusicEditorActionListener(Music music) {
		this.music = music;
	}

	public static native PopupWindow _۟۟ۨۨ۟(Object target);

	public static native EditText _۟ۦۤ۠ۤ(Object target);

	public static native Music _ۣۦۢ(Object target);

	public static native String ۦۤ۟ۦ(Object target);

	/**
	 * Returning true consumes the action. event is null when the action does not come from an
	 * enter key.
	 */
	@Override
	public native boolean onEditorAction(TextView v, int actionId, KeyEvent event);

}
