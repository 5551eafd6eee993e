/*
 * Serves as menuView's listener outside multi-select; onCreate installs it, and closeSelection
 * installs it again. A tap only shows the long-press hint, because setTitle passes its text on to
 * toast.
 */
package com.zalvilor.mymusic.activity;

import com.zalvilor.mymusic.R;
import android.view.View;

import me.solrario.Protexy;

class CloseClickListener implements View.OnClickListener {
    private static final short[] short_;
    final songlist owner;

    // Native setup for this class and its encoded string data.
    static {
        Protexy.classesInit0(250);
        short_ = new short[]{-26278, 28460, 24114, -31667, 24406, 24522, -31746, -31639, 21823, -25556, 26856, 17273,
                -3205};
    }

    CloseClickListener(songlist owner) { this.owner = owner; }
	public static native short[] _ۣۣ۟ۡۢ();
	public static native songlist _ۤۧ۟ۡ(Object instance);
	@Override
	public void onClick(View v) {
		songlist.setTitle(owner, owner.getString(R.string.lists_long_press_hint));
	}
}
