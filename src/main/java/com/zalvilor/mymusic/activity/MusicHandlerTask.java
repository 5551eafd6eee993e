/*
 * Loads the next page of the current search. It advances Music.page and starts a
 * MusicItemSearchThread, which reads that page number, fetches the songs and posts them to the
 * activity's handler.
 */
package com.zalvilor.mymusic.activity;

import android.os.Handler;

import me.solrario.Protexy;

import q0.SongItem;

class MusicHandlerTask implements Runnable {

	final Music music;

	// loads the native implementations for this class
	static {
		Protexy.classesInit0(176);
	}

	MusicHandlerTask(Music music) {
		this.music = music;
	}

	public static native Handler _ۣ۟ۢۨۧ(Object target);

	public static native int[] _ۣۣ۟ۦ();

	public static native void _۟ۥۧۤۤ(Object target, int value);

	public static native String _۟ۦۣۤۧ(Object target);

	public static native Music _۟ۦۤۤۦ(Object target);

	public static native SongItem _ۣ۠ۥ(Object target);

	public static native void _ۧۤۥۥ(Object target);

	@Override
	public void run() {
		// The next page of the shown search
		music.page++;
		// The page counter must be raised before this thread starts, because the thread reads
		// music.page when it runs.
		new MusicItemSearchThread(music.menu.itemClickListener).start();
	}

}
