/*
 * Saves the folder the chooser is showing as the download directory when its confirm button is
 * pressed. It reads the chooser's currentPath, rootPath and prefs fields directly, so onCreate
 * must have set prefs and loadFolder must have set currentPath before any click.
 */
package com.zalvilor.mymusic.activity;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.tool.AppConstants;

import me.solrario.Protexy;

class FileClickListener implements View.OnClickListener {
	private static final short[] short_;
	final fileChooser chooser;

	static {
		// Set up by the protector runtime before any native method runs.
		Protexy.classesInit0(219);
		short_ = new short[]{1551, 2835, 2840, 2816, 2841, 2835, 2846, 2821, 2834, 2836, 2819, 2840, 2821, 2830, 1456,
				1463, 1452, 1457, 1442, 1444, 1446, 1431, 1466, 1459, 1446, 18312, 21261, 27205, 23242, 17414, -29962,
				17878, 20819, 23843, 25138, 31973, 21854};
	}

	FileClickListener(fileChooser c) {
		chooser = c;
	}

	public static native SharedPreferences _۟ۦۨ۟ۦ(Object obj);

	public static native String _ۣ۟ۧ۟ۧ(Object obj);

	public static native String _۠ۢۢۤ(Object obj);

	public static native short[] _ۣ۠ۤۧ();

	public static native fileChooser _ۡۧۢۥ(Object obj);

	@Override
	public void onClick(View v) {
		// The root folder itself is refused: the user gets a short notice and the chooser stays
		// open.
		if (chooser.currentPath.equals(chooser.rootPath)) {
			Toast.makeText(chooser, R.string.downloads_chooser_root, Toast.LENGTH_SHORT).show();
			return;
		}
		// commit() writes both keys synchronously before the screen closes, so the chosen path and
		// the custom-storage flag are saved together.
		chooser.prefs.edit().putString(AppConstants.KEY_DOWNLOAD_DIR, chooser.currentPath)
				.putInt(AppConstants.KEY_STORAGE, AppConstants.STORAGE_CUSTOM).commit();
		Toast.makeText(chooser, chooser.getString(R.string.downloads_chooser_saved, chooser.currentPath),
				Toast.LENGTH_SHORT).show();
		chooser.finish();
	}
}
