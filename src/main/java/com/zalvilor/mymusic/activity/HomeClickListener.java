/*
 * Closes the song list when the back image is tapped, returning to the activity beneath it.
 */
package com.zalvilor.mymusic.activity;

import android.view.View;

import me.solrario.Protexy;

class HomeClickListener implements View.OnClickListener {
    final songlist owner;

    // Native setup for this class.
    static {
        Protexy.classesInit0(244);
    }

    HomeClickListener(songlist owner) { this.owner = owner; }
	public static native songlist _ۨۨۨۥ(Object instance);
	@Override
	public void onClick(View v) {
		owner.finish();
	}
}
