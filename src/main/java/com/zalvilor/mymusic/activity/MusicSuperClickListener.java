package com.zalvilor.mymusic.activity;

import android.view.View;

import me.solrario.Protexy;

class MusicSuperClickListener extends Music.ControlClickListener{
	
	final Music music;

	// loads the native implementations for this class
	static {
		Protexy.classesInit0(16);
	}

	MusicSuperClickListener(Music music) {
		// ControlClickListener is an inner class of Music, so its constructor needs music as the
		// enclosing instance.
		music.super();
		this.music = music;
	}

	public static native void _۟۠ۧۨ۠(Object target);

	public static native Music ۥۨۥۦ(Object target);

	@Override
	public native void onClick(View view);

}
