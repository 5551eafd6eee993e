/*
 * audioLevel() is 21 XOR _u6dfu6e6u6e1u6e8's field, which gives -74 while that field holds -93.
 */
package org.jaudiotagger.audio.mp4;

public class Mp4AudioGate {
    public static int seed = 98;

    public static int audioLevel() {
        return 21 ^ _u6dfu6e6u6e1u6e8._ۥ۠ۦۥ;
    }
}
