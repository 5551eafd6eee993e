/*
 * Opens the folder tapped in the chooser's list by passing that row's ROW_PATH value to
 * loadFolder, which starts a new background listing.
 */
package com.zalvilor.mymusic.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.zalvilor.mymusic.R;

import java.util.List;

import me.solrario.Protexy;

class FileItemClickListener implements AdapterView.OnItemClickListener {
	private static final short[] short_;
	final fileChooser chooser;

	static {
		// Set up by the protector runtime before any native method runs.
		Protexy.classesInit0(218);
		short_ = new short[]{504, 489, 508, 480, 24826, 23729, 22841, -31516, 17844, -2923, -32658, 29076, 23424};
	}

	FileItemClickListener(fileChooser c) {
		chooser = c;
	}

	public static native short[] _ۣ۟ۢۦۨ();

	public static native boolean _۟ۤ۠ۧ۟(Object obj);

	public static native String _۠ۧۤ(Object obj);

	public static native fileChooser ۦۤ۠ۤ(Object obj);

	public static native List _ۧۡۡ(Object obj);

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// firstRun stays true from each loadFolder call until the handler installs the new
		// adapter. During that time fileList may already hold the new rows while the old ones are
		// still on screen, so taps are refused rather than indexed against the wrong list.
		if (chooser.firstRun) {
			Toast.makeText(chooser, R.string.downloads_chooser_wait, Toast.LENGTH_SHORT).show();
			return;
		}
		chooser.loadFolder(chooser.fileList.get(position).get(fileChooser.ROW_PATH));
	}
}
