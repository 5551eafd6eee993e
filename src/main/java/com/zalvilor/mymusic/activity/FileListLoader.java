package com.zalvilor.mymusic.activity;

import android.os.Handler;

import java.util.List;

import me.solrario.Protexy;

/**
 * run executes on its own thread, not the UI thread, so its results must reach views through a
 * Handler.
 */
class FileListLoader extends Thread {
	private static final short[] short_;
	final fileChooser chooser;
	/**
	 * Fixed at construction. Loading another path needs a new loader, since a Thread can be
	 * started only once.
	 */
	final String path;

	static {
		// Set up by the protector runtime before any native method runs.
		Protexy.classesInit0(245);
		short_ = new short[]{1197, 1186, 1198, 1190, 2072, 2057, 2076, 2048};
	}

	FileListLoader(fileChooser c, String p) {
		chooser = c;
		path = p;
	}

	public static native Handler _۟۟۟ۧۢ(Object obj);

	public static native List _ۣ۟ۢۧۦ(Object obj);

	public static native short[] _ۡ۠ۢ();

	public static native String _ۢۦۤۢ(Object obj);

	public static native fileChooser _ۣ۟ۡۤ(Object obj);

	@Override
	native public void run();
}
