/*
 * level() XORs a mask with _u6dfu6e2u6e7u6e2u6e4's field and returns -208 at its initial 14.
 */
package org.jaudiotagger.audio.ogg;

public class OggGate {
    public static int seed = 42;

    public static int level() {
        return 0xffffff3e ^ _u6dfu6e2u6e7u6e2u6e4._ۧۥ۟ۧ;
    }
}
