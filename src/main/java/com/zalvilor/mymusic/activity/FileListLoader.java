/*
 * Lists the visible subfolders of one path on a worker thread and hands the result to the chooser.
 * It keeps only non-hidden directories, sorts them by name and builds one row map per folder keyed
 * by ROW_NAME and ROW_PATH. It then stores the list in the chooser's fileList and signals its
 * handler, which displays it.
 */
package com.zalvilor.mymusic.activity;

import android.os.Handler;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.solrario.Protexy;

class FileListLoader extends Thread {
	private static final short[] short_;
	final fileChooser chooser;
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
	public void run() {
		File[] dirs = new File(path).listFiles(file -> file.isDirectory() && !file.isHidden());
		List<File> sorted = new ArrayList<>();
		// listFiles returns null when the path is not a readable directory; the list then stays
		// empty and an empty folder is shown.
		if (dirs != null) Collections.addAll(sorted, dirs);
		Collections.sort(sorted, new FileComparator(this));
		List<Map<String, String>> rows = new ArrayList<>();
		for (File dir : sorted) {
			Map<String, String> row = new HashMap<>();
			row.put(fileChooser.ROW_NAME, dir.getName());
			row.put(fileChooser.ROW_PATH, dir.getAbsolutePath());
			rows.add(row);
		}
		// fileList is assigned before the message is sent so handleMessage binds the new rows.
		chooser.fileList = rows;
		chooser.handler.sendEmptyMessage(0);
	}
}
