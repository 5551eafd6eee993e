/*
 * Posted by LyricsLoaderThread on each tick, it writes the playing song's elapsed time and percent
 * progress into the activity's views.
 */
package com.zalvilor.mymusic.activity;

import android.media.MediaPlayer;

import com.zalvilor.mymusic.service.player;

import me.solrario.Protexy;

class PlaybackStateTask implements Runnable {
    final LyricsLoaderThread task;

    PlaybackStateTask(LyricsLoaderThread t) {
        this.task = t;
    }

    public static native void _۟۟ۨۢۥ(Object obj);

    public static native Music ۥ۟۟ۧ(Object obj);

    public static native LyricsLoaderThread ۦۦۣۤ(Object obj);

    @Override
    public void run() {
        // time and progress of the playing song
        Music music = task.music;
        MediaPlayer mp = player.mediaPlayer;
        // Checked again because playback can stop or the player can be cleared between posting and
        // running.
        if (mp == null || !mp.isPlaying()) return;
        int position = mp.getCurrentPosition();
        int duration = mp.getDuration();
        music.timeView.setText(LyricsLoaderThread.time(position));
        // Example: position 90000 of duration 180000 gives 50. The long multiply keeps position *
        // 100 from overflowing past about 21.5 million ms, and a duration of 0 or less shows 0.
        music.progressBar.setProgress(duration > 0 ? (int) (position * 100L / duration) : 0);
    }

    //region 静态初始化
    static {
        Protexy.classesInit0(31);
    }
    //endregion
}
