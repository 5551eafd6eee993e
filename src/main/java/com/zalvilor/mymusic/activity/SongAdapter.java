/*
 * Builds on SimpleAdapter, which fills each row's name and line text. On every draw it also sets
 * the row's checkbox and the colour of its name from the activity's multi-select state.
 */
package com.zalvilor.mymusic.activity;

import android.widget.CheckBox;
import android.widget.TextView;
import com.zalvilor.mymusic.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

import me.solrario.Protexy;

class SongAdapter extends SimpleAdapter {
    final songlist owner;

    // Native setup for this class.
    static {
        Protexy.classesInit0(243);
    }

    SongAdapter(songlist owner, Context context,
                List<? extends Map<String, ?>> data, int resource,
                String[] from, int[] to) {
        super(context, data, resource, from, to);
        this.owner = owner;
    }
	public static native int _۟ۡۤۤۢ(Object instance);
	public static native Map _ۣ۟ۢۨۨ(Object instance);
	public static native songlist _۟ۧۢۥۡ(Object instance);
	public static native boolean _ۣ۠۟ۦ(Object instance);
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// In multi-select each row shows its check; the row playing is highlighted.
		View row = super.getView(position, convertView, parent);
		// Rows are recycled through convertView, so both the checkbox and the colour must be set
		// on every call, or a reused row would show another row's state. owner.position starts at
		// -1, which matches no row.
		CheckBox check = row.findViewById(R.id.songCheck);
		check.setVisibility(owner.running ? View.VISIBLE : View.GONE);
		// Positions missing from selected read as null and show unchecked.
		check.setChecked(Boolean.TRUE.equals(owner.selected.get(position)));
		((TextView) row.findViewById(R.id.songName)).setTextColor(row.getResources().getColor(
				position == owner.position ? R.color.highlight : R.color.text_primary, null));
		return row;
	}
}
