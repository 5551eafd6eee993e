/*
 * Its method XORs a mask with OggGate.seed, which gives -139 at that seed's initial 42.
 */
package org.jaudiotagger.audio.ogg;

public class _u6dfu6e2u6e7u6e2u6e4 {
    public static int _ۧۥ۟ۧ = 14;

    public static int _۟ۧۤۦۣ() {
        return 0xffffff5f ^ OggGate.seed;
    }
}
