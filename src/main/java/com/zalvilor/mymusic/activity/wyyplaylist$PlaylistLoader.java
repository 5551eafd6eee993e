package com.zalvilor.mymusic.activity;

class wyyplaylist$PlaylistLoader {
    final wyyplaylist activity;

    wyyplaylist$PlaylistLoader(wyyplaylist activity) {
        this.activity = activity;
    }
}
