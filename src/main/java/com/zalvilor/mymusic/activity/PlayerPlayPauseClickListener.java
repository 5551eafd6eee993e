/*
 * Toggles playback by broadcasting CMD_PLAY_PAUSE and flips the button icon at once, before the
 * player has acted on the command.
 */
package com.zalvilor.mymusic.activity;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.tool.AppConstants;

import me.solrario.Protexy;

class PlayerPlayPauseClickListener implements View.OnClickListener {

        final PlayerActivity activity;

        static {
            Protexy.classesInit0(76);
        }

        PlayerPlayPauseClickListener(PlayerActivity activity) {
            this.activity = activity;
        }

        public static native MediaPlayer _۠ۢۧ۠(Object instance);

        public static native ImageView _ۣۧۨۦ(Object instance);

        public static native PlayerActivity _ۣۨۦۧ(Object instance);

        public static native void ۦ۟ۤۨ(Object instance, int value);

        @Override
        public void onClick(View v) {
            activity.sendCommand(AppConstants.CMD_PLAY_PAUSE);
            MediaPlayer mediaPlayer = activity.mediaPlayer;
            // The icon comes from the state before the toggle: a playing player gets the play
            // icon, and anything else, including a null player, gets pause. progressRunnable
            // resets it within 500 ms if the state did not change.
            activity.playButton.setImageResource(mediaPlayer != null && mediaPlayer.isPlaying()
                    ? R.drawable.ic_play : R.drawable.ic_pause);
        }
    }
