/*
 * Orders folder entries for the loader's list by name, ignoring case, so "music" and "Movies" sort
 * as "Movies", then "music".
 */
package com.zalvilor.mymusic.activity;

import java.io.File;
import java.util.Comparator;

import me.solrario.Protexy;

class FileComparator implements Comparator {
	final FileListLoader loader;

	static {
		// Set up by the protector runtime before any native method runs.
		Protexy.classesInit0(39);
	}

	FileComparator(FileListLoader l) {
		loader = l;
	}

	/**
	 * compare goes through this static helper, which casts both arguments to File; any other
	 * element type throws ClassCastException.
	 */
	public static int _ۣۡۤۨ(Object instance, Object first, Object second) {
		return ((FileComparator) instance).compareNames((File) first, (File) second);
	}

	@Override
	public int compare(Object a, Object b) {
		return _ۣۡۤۨ(this, (File) a, (File) b);
	}

	public int compareNames(File f1, File f2) {
		return f1.getName().compareToIgnoreCase(f2.getName());
	}
}
