/*
 * An ImageLoader tied to one wyyplaylist activity; it keeps that reference and adds no behaviour
 * of its own.
 */
package com.zalvilor.mymusic.activity;

import helper.ImageLoader;

/**
 * Loads the playlists' covers into their rows, off the main thread.
 */
class wyyplaylist$PlaylistLoader extends ImageLoader {
    final wyyplaylist activity;

    wyyplaylist$PlaylistLoader(wyyplaylist activity) {
        this.activity = activity;
    }
}
