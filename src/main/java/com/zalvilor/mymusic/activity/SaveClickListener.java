/*
 * Acts as select-all during multi-select. It checks every row that is not yet checked and then
 * reports how many songs are selected.
 */
package com.zalvilor.mymusic.activity;

import com.zalvilor.mymusic.R;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.solrario.Protexy;

class SaveClickListener implements View.OnClickListener {
    private static final short[] short_;
    final songlist owner;

    // Native setup for this class and its encoded string data.
    static {
        Protexy.classesInit0(248);
        short_ = new short[]{2205, 2192, 811, 804, 801, 808, 803, 812, 800, 808, 1045, 1050, 1055, 1046, 1054, 1052,
                1047, 1046, 936, 946, 949, 956, 958, 937, 679, 680, 676, 684, 987, 982, 987, 2336, 2348, 2357, 2351,
                2367, 9980, 9980, 1129, 1124, 1130, 1149, 1125, 2343, 23394, 22520, -26983, -1636, 18576, 22497, -24693};
    }

    SaveClickListener(songlist owner) { this.owner = owner; }
	public static native ArrayList _۟ۥۥۣ(Object instance);
	public static native songlist _۟ۦۥ۟ۨ(Object instance);
	public static native short[] _۟ۧۧۡ();
	public static native SimpleAdapter _۠ۤۨ۟(Object instance);
	public static native SharedPreferences _ۣۡۨۧ(Object instance);
	public static native List _ۢۡ۟ۨ(Object instance);
	public static native void _ۣۣ۠ۦ(Object instance, Object value);
	public static native Map ۥۥۢ(Object instance);
	@Override
	public void onClick(View v) {
		for (int i = 0; i < owner.songs.size(); i++) {
			// Only unchecked rows are toggled, so checked ones stay checked and no entry enters
			// paths twice. With five rows and two checked, three toggles leave paths with five
			// entries. A missing map key counts as unchecked.
			if (!Boolean.TRUE.equals(owner.selected.get(i))) songlist.setPosition(owner, i);
		}
		// Each toggle has already notified the adapter, so only the count toast is left to do.
		songlist.setTitle(owner, owner.getString(R.string.lists_selected, owner.paths.size()));
	}
}
