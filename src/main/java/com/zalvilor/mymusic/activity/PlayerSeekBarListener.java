/*
 * Lets the user scrub the progress bar without the 500 ms loop moving the thumb back. Touch start
 * removes progressRunnable, and release seeks the player and posts the loop again. While dragging,
 * only the time text follows the thumb.
 */
package com.zalvilor.mymusic.activity;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import me.solrario.Protexy;

class PlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
        final PlayerActivity activity;

        static {
            Protexy.classesInit0(77);
        }

        PlayerSeekBarListener(PlayerActivity activity) {
            this.activity = activity;
        }

    public static native PlayerActivity _ۤ۟ۥ(Object instance);

    public static native MediaPlayer _ۤۢۡ۟(Object instance);

    @Override
    public void onProgressChanged(SeekBar seekBar, final int progress, boolean fromUser) {
        // setProgress calls from progressRunnable arrive here with fromUser false and are skipped.
        if (fromUser) {
            activity.currentTimeText.setText(activity.lrcView.formatDuration(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        activity.handler.removeCallbacks(activity.progressRunnable);
    }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (activity.mediaPlayer != null) {
                activity.mediaPlayer.seekTo(seekBar.getProgress());
            }
            // Posted even with no player, so the loop always resumes after a drag.
            activity.handler.post(activity.progressRunnable);
        }
    }
