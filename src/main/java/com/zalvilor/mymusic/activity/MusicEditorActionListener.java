package com.zalvilor.mymusic.activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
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
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Search key or Enter (on its key-down): close the suggestions and the keyboard, search the text
		if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) return true;
		music.popupWindow.dismiss();
		((InputMethodManager) music.getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(v.getWindowToken(), 0);
		Music.searchSong(music, v.getText().toString());
		return true;
	}

}
