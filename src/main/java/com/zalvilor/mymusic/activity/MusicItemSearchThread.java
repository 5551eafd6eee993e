package com.zalvilor.mymusic.activity;

import me.solrario.Protexy;

/**
 * run() executes on a new thread only through start(). Calling run() directly runs it on the
 * caller's thread.
 */
class MusicItemSearchThread extends Thread {

	final MusicItemClickListener listener;

	// loads the native implementations for this class
	static {
		Protexy.classesInit0(170);
	}

	MusicItemSearchThread(MusicItemClickListener listener) {
		super();
		this.listener = listener;
	}

	public static native String _۟۠ۢۧۡ(Object target);

	public static native MusicItemClickListener _۟۠ۤۧۨ(Object target);

	public static native MusicItemMenu _ۣۥۡۤ(Object target);

	public static native Music _ۤۧۡۨ(Object target);

	@Override
	public native void run();

}
