/*
 * prefsLevel() is 50 XOR _u6dfu6e4u6e6u6e2u6e1's field, which gives -6 while that field stays -56.
 */
package org.jaudiotagger.audio.asf;

public class AsfGate {
    public static int seed = -98;

    public static int prefsLevel() {
        return 50 ^ _u6dfu6e4u6e6u6e2u6e1._ۤۦۤۨ;
    }
}
