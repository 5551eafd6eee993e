/*
 * Adds a multi-select checkbox to each row of the song list. SimpleAdapter binds the row's text
 * from the data maps. This class then keeps the row's checkbox in a SongHolder tag, shows it only
 * while the menu's songSelecting flag is set, and ticks it from Music.checkedMap by position.
 */
package com.zalvilor.mymusic.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;

import com.zalvilor.mymusic.R;

import java.util.List;
import java.util.Map;

import me.solrario.Protexy;

import model.SongHolder;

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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The bound row; its CheckBox shows in multi-select only, ticked from Music.checkedMap
		View row = super.getView(position, convertView, parent);
		SongHolder holder = (SongHolder) row.getTag();
		// A recycled row already carries its holder, so the findViewById lookup runs once per row
		// view, not once per bind.
		if (holder == null) {
			holder = new SongHolder();
			holder.checkBox = row.findViewById(R.id.rowCheck);
			row.setTag(holder);
		}
		// Visibility and check state are both reset on every bind, because a recycled row still
		// shows the previous position's values.
		holder.checkBox.setVisibility(menu.songSelecting ? View.VISIBLE : View.GONE);
		// A position with no entry in checkedMap gives null, which Boolean.TRUE.equals treats as
		// unchecked. The map therefore needs entries only for ticked rows.
		holder.checkBox.setChecked(Boolean.TRUE.equals(menu.music.checkedMap.get(position)));
		return row;
	}

}
