package com.zalvilor.mymusic.activity;

/**
 * The screen that an LrcSeekListener seeks for.
 */
interface LrcSeekCallback {
}
