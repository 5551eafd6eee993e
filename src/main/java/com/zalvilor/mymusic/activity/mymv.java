package com.zalvilor.mymusic.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.VideoView;

import me.solrario.Protexy;

public class mymv extends Activity {
	private static final short[] short_;
	/**
	 * Has no initializer, so it stays null until assigned and must not be touched before that.
	 */
	VideoView videoView;

	static {
		// Set up by the protector runtime before any native method runs.
		Protexy.classesInit0(63);
		short_ = new short[]{443, 444, 418};
	}

	native private void a(String path);

	public static native int _ۣ۟ۤۤ۠(Object obj);

	public static native void ۥۢۥۨ(Object obj, Object arg);

	public static native VideoView ۦۣۨۡ(Object obj);

	public static native short[] _ۨ۠ۢۤ();

	@Override
	native protected void onCreate(Bundle savedInstanceState);
}
