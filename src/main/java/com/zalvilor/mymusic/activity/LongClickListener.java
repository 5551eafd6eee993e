/*
 * Handles long presses on song rows. While a batch is being prepared or DownloadService is
 * running, it refuses the press. Otherwise the first press switches the screen into multi-select,
 * and every accepted press toggles the pressed row.
 */
package com.zalvilor.mymusic.activity;

import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.service.DownloadService;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.Map;

import me.solrario.Protexy;

class LongClickListener implements android.widget.AdapterView.OnItemLongClickListener {
    private static final short[] short_;
    final songlist owner;

    // Native setup for this class and its encoded string data.
    static {
        Protexy.classesInit0(241);
        short_ = new short[]{2595, 2607, 2605, 2670, 2605, 2617, 2604, 2610, 2595, 2670, 2605, 2617, 2605, 2613, 2611,
                2601, 2595, 2670, 2611, 2597, 2610, 2614, 2601, 2595, 2597, 2670, 2564, 2607, 2615, 2606, 2604, 2607,
                2593, 2596, 2579, 2597, 2610, 2614, 2601, 2595, 2597, -30507, 30827, 23719, 26194, 24652, 20866, -29601,
                22702, 24882, 22316, 21167, -30473};
    }

    LongClickListener(songlist owner) { this.owner = owner; }
	public static native short[] _ۣ۟۠ۦۡ();
	public static native SimpleAdapter _۟ۡ۠ۦۨ(Object instance);
	public static native ArrayList _۟ۡۥۦۥ(Object instance);
	public static native ImageView _ۣ۟ۡۥۥ(Object instance);
	public static native boolean _ۣ۟ۦۦ۟(Object instance);
	public static native songlist _۟ۦۥۤ۠(Object instance);
	public static native ImageView _۟ۦۥۨۥ(Object instance);
	public static native boolean _۟ۧۥۤۤ(Object instance);
	public static native Map _ۧۧۤۥ(Object instance);
	public static native void _ۨ۠ۡۤ(Object instance, Object value);
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View v, int pos, long id) {
		// loading stays true from fetchSongs until the handler message arrives, so this press
		// cannot change paths while FetchThread is reading it.
		if (owner.loading || owner.isServiceRunning(DownloadService.class.getName())) {
			songlist.setTitle(owner, owner.getString(R.string.lists_wait));
			// Returning true consumes the press, so the list does not also deliver a normal item
			// click.
			return true;
		}
		if (!owner.running) {
			// Multi-select: the menu offers the qualities, select-all shows.
			owner.running = true;
			// Swapping the listener turns the menu image from showing a hint into opening the
			// quality dialog; closeSelection swaps it back.
			owner.menuView.setOnClickListener(new MenuClickListener(owner));
			owner.findViewById(R.id.selectAllView).setVisibility(View.VISIBLE);
		}
		// setPosition toggles the row through toggleRow, which also notifies the adapter so that
		// the checkboxes now shown get drawn.
		songlist.setPosition(owner, pos);
		return true;
	}
}
