/*
 * Handles a tap on a row of the songlist activity in one of two ways, depending on owner.running.
 * While running is set, the tap only moves the selection through songlist.setPosition. Otherwise
 * the tapped song starts a fresh queue: the player's static list and index are replaced, the
 * player service is started, and the row highlight and play-icon animation are refreshed.
 */
package com.zalvilor.mymusic.activity;

import android.content.Intent;
import com.zalvilor.mymusic.service.player;
import java.util.ArrayList;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import java.util.List;

import me.solrario.Protexy;

/**
 * Handles taps on list rows. pos is the row's index in the adapter view.
 */
class SonglistItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    private static final short[] short_;
    final songlist owner;

    // Native setup for this class and its encoded string data.
    static {
        Protexy.classesInit0(239);
        short_ = new short[]{485, 491, 491};
    }

    /**
     * Stores the activity that the row taps act on.
     */
    SonglistItemClickListener(songlist owner) { this.owner = owner; }
	public static native songlist _۟ۡۧۦۡ(Object instance);
	public static native short[] _ۣ۟ۢ۟ۥ();
	public static native void _ۣۣ۟ۡۡ(Object instance, int value);
	public static native boolean _۠۟۠ۥ(Object instance);
	public static native List _۠ۢ۠۠(Object instance);
	public static native RotateAnimation ۥ۠ۡۦ(Object instance);
	public static native String _ۣۧۦۨ(Object instance);
	public static native SimpleAdapter _ۣۧۤ۠(Object instance);
	public static native ImageView _ۨۧۡۥ(Object instance);
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
		if (owner.running) {
			songlist.setPosition(owner, pos);
			return;
		}
		// Play the list from this song: it becomes the player's queue.
		player.songList = new ArrayList<>(owner.songs);
		// songList now holds a new list copied from owner.songs, so later edits to owner.songs
		// leave the queue alone. The row objects themselves are still shared, and pos indexes into
		// the copy.
		player.currentIndex = pos;
		// Starting a service that is already running does not create a second instance; Android
		// delivers another start request to the existing one.
		owner.startService(new Intent(owner, player.class));
		owner.position = pos;
		owner.adapter.notifyDataSetChanged();
		owner.playView.startAnimation(songlist.animationOf(owner));
	}
}
