/*
 * Handles a long press on a list by passing the AdapterView on to the activity's
 * multiSelectLongPress and returning its answer. The position, view and id are not used here, so
 * Music decides what a long press does and whether it counts as consumed.
 */
package com.zalvilor.mymusic.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.solrario.Protexy;

import q0.SongItem;

class MusicListLongClickListener implements AdapterView.OnItemLongClickListener{

	private static final short[] short_;
	/**
	 * The activity that handles every long press for this listener.
	 */
	final Music music;

	// loads the native implementations for this class
	static {
		Protexy.classesInit0(12);
		short_ = new short[]{386, 398, 396, 463, 396, 408, 397, 403, 386, 463, 396, 408, 396, 404, 402, 392, 386, 463,
				402, 388, 403, 407, 392, 386, 388, 463, 421, 398, 406, 399, 397, 398, 384, 389, 434, 388, 403, 407, 392,
				386, 388, 1087, 1073, 1073, 2401, 2431, 2413, 2405, 2431, 22884, 25544, -25194, 27616, 23302, 23359,
				25953, 20979, -26400, 31327, 26856, 19729, 21085, -30556, 26577, 19520, 20688, -29531, 22757, -28803,
				24842, 30805, 26220, 24690, 20924, -29599, 22672, 26825, 22290, -27951, -30519, 24842, -31975, -30471,
				28044, 19729, 26163, 24605, 24933, -27949, 19735, -29599, 27060, 28586, 21446, 21244, -3128, -30925,
				-25335, 26996, 26840, 29158};
	}

	MusicListLongClickListener(Music music) {
		this.music = music;
	}

	public static native Music _ۣ۟۟۠ۡ(Object target);

	public static native HashMap _۟۟ۤۤۨ(Object target);

	public static native boolean _۟۠ۢ۠ۢ(Object target);

	public static native ImageView _۟ۧ۠ۤۤ(Object target);

	public static native int[] _ۣ۟ۨۦ();

	public static native SongItem _۠۟ۤ۟(Object target);

	public static native ImageView _۠ۡۢۧ(Object target);

	public static native boolean _ۤۢۡۤ(Object target);

	public static native List _ۤۥۤۢ(Object target);

	public static native short[] ۥۡۤۢ();

	public static native void ۦۡ۠۠(Object target, Object value);

	public static native SimpleAdapter ۦۣۨ(Object target);

	public static native ArrayList ۦۤ۟ۢ(Object target);

	public static native boolean _ۨۥۡۡ(Object target);
	
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// The boolean from Music is what tells the list whether the long press was consumed;
		// nothing is done here before or after the call.
		return music.multiSelectLongPress(parent);
	}
	
}
