package com.zalvilor.mymusic.activity;

/**
 * Music's helper for the suggestion popup, the result adapters and the MV dialog.
 */
class MusicItemMenu {
    final Music music;

    MusicItemMenu(Music music) {
        this.music = music;
    }
}
