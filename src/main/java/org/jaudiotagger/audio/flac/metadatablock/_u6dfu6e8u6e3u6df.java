/*
 * One method always returns SongItem.ONE; the other XORs a fixed mask with a static field of
 * u6e5u6e6.
 */
package org.jaudiotagger.audio.flac.metadatablock;

import com.google.android.material.bottomappbar.u6e5u6e6;

import q0.SongItem;

public class _u6dfu6e8u6e3u6df {
    public static int _ۣۧ۟ۨ = -89;

    public static SongItem _ۢۤۡۤ() {
        return SongItem.ONE;
    }

    public static int _۟ۧ۠ۡۧ() {
        return 0xffffff4e ^ u6e5u6e6.ۥۣۣۡ;
    }
}
