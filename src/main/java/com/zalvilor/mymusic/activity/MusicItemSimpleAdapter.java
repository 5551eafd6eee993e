/*
 * Adds a checkbox to each row of the search-result list. It is visible only while the menu's
 * searchSelecting flag is set and ticked when Music.selectedMap holds TRUE for that position.
 */
package com.zalvilor.mymusic.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SimpleAdapter;

import com.zalvilor.mymusic.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.solrario.Protexy;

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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The bound row; its CheckBox shows in multi-select only, ticked from Music.selectedMap
		View row = super.getView(position, convertView, parent);
		// Looked up again on every bind rather than cached; the row layout must contain rowCheck,
		// or the calls below throw.
		CheckBox checkBox = row.findViewById(R.id.rowCheck);
		checkBox.setVisibility(menu.searchSelecting ? View.VISIBLE : View.GONE);
		// A position with no entry gives null, which counts as unchecked. Both properties are set
		// every time because recycled rows keep their old state.
		checkBox.setChecked(Boolean.TRUE.equals(menu.music.selectedMap.get(position)));
		return row;
	}

}
