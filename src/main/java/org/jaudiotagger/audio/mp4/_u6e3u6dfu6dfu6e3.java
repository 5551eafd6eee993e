/*
 * Its method XORs a mask with Mp4AudioGate.seed and gives -190 at the seed's initial 98.
 */
package org.jaudiotagger.audio.mp4;

public class _u6e3u6dfu6dfu6e3 {
    public static int _ۡ۟ۢۦ = -41;

    public static int ۦۤۤ۟() {
        return 0xffffff20 ^ Mp4AudioGate.seed;
    }
}
