/*
 * status() is 37 XOR the same field AsfGate reads, which gives -19 at its initial -56.
 */
package org.jaudiotagger.audio.asf;

public class AsfSupport {
    public static int seed = 61;

    public static int status() {
        return 37 ^ _u6dfu6e4u6e6u6e2u6e1._ۤۦۤۨ;
    }
}
