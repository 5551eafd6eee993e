/*
 * Opens PlayerActivity when the play image is tapped; nothing here finishes the song list, so it
 * stays beneath the player.
 */
package com.zalvilor.mymusic.activity;

import android.content.Intent;
import android.view.View;

import me.solrario.Protexy;

class SongClickListener implements View.OnClickListener {
    final songlist owner;

    // Native setup for this class.
    static {
        Protexy.classesInit0(237);
    }

    SongClickListener(songlist owner) { this.owner = owner; }
	public static native songlist _۟ۧ۟ۦۥ(Object instance);
	@Override
	public void onClick(View v) {
		owner.startActivity(new Intent(owner, PlayerActivity.class));
	}
}
