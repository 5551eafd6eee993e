package com.zalvilor.mymusic.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

import me.solrario.Protexy;

import model.SongHolder;

/**
 * SimpleAdapter maps each key in from to the view id at the same index in to, so both arrays must
 * be the same length.
 */
class MusicItemAdapter extends SimpleAdapter {

	final MusicItemMenu menu;

	// loads the native implementations for this class
	static {
		Protexy.classesInit0(60);
	}

	MusicItemAdapter(MusicItemMenu menu, Context context,
			List<? extends Map<String, ?>> data, int resource, String[] from,
			int[] to) {
		super(context, data, resource, from, to);
		this.menu = menu;
	}

	public static native Music _۟۠ۧ۟ۢ(Object target);

	public static native int _۟ۤۥۧۢ(Object target);

	public static native Map _ۣ۠ۡۦ(Object target);

	public static native SongHolder _ۣۡۡۨ(Object target);

	public static native boolean _ۣۥۣ(Object target);

	public static native MusicItemMenu _ۤۤۧ۟(Object target);

	/**
	 * convertView is either null or a recycled row to reuse. position runs from 0 to getCount()
	 * minus 1.
	 */
	@Override
	public native View getView(int position, View convertView, ViewGroup parent);

}
