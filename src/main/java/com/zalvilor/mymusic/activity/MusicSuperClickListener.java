/*
 * Handles clicks on the playback controls. It branches on the clicked view's id to toggle play, go
 * to the previous or next track, cycle the play mode, or open PlayerActivity; any other id does
 * nothing.
 */
package com.zalvilor.mymusic.activity;

import android.view.View;

import android.content.Intent;

import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.tool.AppConstants;

import me.solrario.Protexy;

class MusicSuperClickListener extends Music.ControlClickListener{
	
	final Music music;

	// loads the native implementations for this class
	static {
		Protexy.classesInit0(16);
	}

	MusicSuperClickListener(Music music) {
		// The qualified super call binds the inner ControlClickListener superclass to this
		// activity instance.
		music.super();
		this.music = music;
	}

	public static native void _۟۠ۧۨ۠(Object target);

	public static native Music ۥۨۥۦ(Object target);

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.playView) {
			Music.togglePlay(music);
		} else if (id == R.id.prevView) {
			Music.playPrevious(music);
		} else if (id == R.id.nextView) {
			Music.playNext(music);
		} else if (id == R.id.modeView) {
			// in order, repeat one, shuffle, in turn
			music.playModeIndex = (music.playModeIndex + 1) % PlayerFavoriteClickListener.ICONS.length;
			// apply writes in the background, and the stored mode is kept across restarts.
			music.preferences.edit().putInt(AppConstants.KEY_PLAY_MODE, music.playModeIndex).apply();
			music.modeView.setImageResource(PlayerFavoriteClickListener.ICONS[music.playModeIndex]);
			Music.showMessage(music, music.getString(MODE_NAMES[music.playModeIndex]));
		} else if (id == R.id.playButton) {
			music.startActivity(new Intent(music, PlayerActivity.class));
		}
	}

	/**
	 * Message texts in the order of playModeIndex: 0 order, 1 repeat one, 2 shuffle.
	 */
	private static final int[] MODE_NAMES = {R.string.playback_mode_order, R.string.playback_mode_one,
			R.string.playback_mode_shuffle};

}
