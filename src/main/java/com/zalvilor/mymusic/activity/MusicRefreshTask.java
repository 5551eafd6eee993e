package com.zalvilor.mymusic.activity;

import me.solrario.Protexy;

/**
 * Tied to one Music instance and runs on whichever thread or Handler it is posted to.
 */
class MusicRefreshTask implements Runnable {

	final Music music;

	// loads the native implementations for this class
	static {
		Protexy.classesInit0(205);
	}

	MusicRefreshTask(Music music) {
		this.music = music;
	}

	public static native Music _۟ۥۡۦۧ(Object target);
	
	@Override
	public native void run();

}
