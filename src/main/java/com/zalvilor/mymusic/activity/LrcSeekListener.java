/*
 * Lets a drag on the lyric view move playback. onPlayClick receives a time from LrcView and seeks
 * the activity's MediaPlayer to it. If the player is paused, it sends the play/pause command so
 * playback resumes from the new spot.
 */
package com.zalvilor.mymusic.activity;

import android.media.MediaPlayer;

import com.zalvilor.mymusic.tool.AppConstants;
import com.zalvilor.mymusic.tool.LrcView;

import me.solrario.Protexy;

class LrcSeekListener implements LrcView.OnPlayClickListener {

        final LrcSeekCallback outer;

        static {
            Protexy.classesInit0(65);
        }

        LrcSeekListener(LrcSeekCallback outer) {
            this.outer = outer;
        }

        public static native PlayerActivity _ۣۣ۟ۧۧ(Object instance);

        public static native LrcSeekCallback _ۢۢۨۧ(Object instance);

        public static native MediaPlayer _ۣۧۨۨ(Object instance);

        @Override
        public boolean onPlayClick(long time) {
            // The callback must be a PlayerActivity; any other LrcSeekCallback makes this cast
            // throw ClassCastException.
            PlayerActivity activity = (PlayerActivity) outer;
            MediaPlayer mediaPlayer = activity.mediaPlayer;
            if (mediaPlayer == null) {
                // With no player yet there is nothing to seek, so the click is reported as not
                // handled.
                return false;
            }
            // seekTo takes milliseconds as an int, so a time beyond the int range would wrap when
            // cast.
            mediaPlayer.seekTo((int) time);
            if (!mediaPlayer.isPlaying()) {
                activity.sendCommand(AppConstants.CMD_PLAY_PAUSE);
            }
            return true;
        }

    }
