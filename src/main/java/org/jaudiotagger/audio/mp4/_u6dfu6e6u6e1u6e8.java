/*
 * Its method XORs a mask with Mp4AudioGate.seed and gives -142 at the seed's initial 98.
 */
package org.jaudiotagger.audio.mp4;

public class _u6dfu6e6u6e1u6e8 {
    public static int _ۥ۠ۦۥ = -93;

    public static int _۟ۦ۠ۡۡ() {
        return 0xffffff10 ^ Mp4AudioGate.seed;
    }
}
