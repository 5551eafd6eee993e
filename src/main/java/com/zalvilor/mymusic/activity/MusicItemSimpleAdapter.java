package com.zalvilor.mymusic.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;

import com.zalvilor.mymusic.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.solrario.Protexy;

import model.SongHolder;

/**
 * Each key in from binds to the view id at the same index in to, so the two arrays must match in
 * length.
 */
class MusicItemSimpleAdapter extends SimpleAdapter {

	final MusicItemMenu menu;

	// loads the native implementations for this class
	static {
		Protexy.classesInit0(59);
	}

	MusicItemSimpleAdapter(MusicItemMenu menu, Context context,
			List<? extends Map<String, ?>> data, int resource, String[] from,
			int[] to) {
		super(context, data, resource, from, to);
		this.menu = menu;
	}

	public static native HashMap _۟۟ۤۦۨ(Object target);

	public static native Music _۟۠ۤۤۦ(Object target);

	public static native boolean _ۣۢۢۢ(Object target);

	public static native MusicItemMenu _ۣ۠ۢ۠(Object target);

	public static native int _ۧۥۨۧ(Object target);

	/**
	 * convertView is null or a recycled row. position lies between 0 and getCount() minus 1.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = super.getView(position, convertView, parent);
		SongHolder holder = (SongHolder) row.getTag();
		if (holder == null) {
			holder = new SongHolder();
			holder.checkBox = row.findViewById(R.id.checkBox);
			row.setTag(holder);
		}
		Map<Integer, Boolean> ticks = menu.music.ticks(parent);
		holder.checkBox.setVisibility(ticks == null ? View.GONE : View.VISIBLE);
		holder.checkBox.setChecked(ticks != null && Boolean.TRUE.equals(ticks.get(position)));
		return row;
	}

}
