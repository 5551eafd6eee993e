/*
 * Closes the activity's info dialog, but only when no download is running and the dialog exists;
 * otherwise it does nothing.
 */
package com.zalvilor.mymusic.activity;

import android.app.Dialog;

import me.solrario.Protexy;

class MusicDownloadTask implements Runnable {

	final Music music;

	// loads the native implementations for this class
	static {
		Protexy.classesInit0(157);
	}

	MusicDownloadTask(Music music) {
		this.music = music;
	}

	public static native Dialog _۟ۥۣۧ۟(Object target);

	public static native boolean _۠ۧ(Object target);

	public static native Music _۠ۨ۠ۨ(Object target);
	
	@Override
	public void run() {
		// The null check covers the case where no info dialog was ever created.
		if (!music.isDownloading && music.infoDialog != null) music.infoDialog.dismiss();
	}

}
