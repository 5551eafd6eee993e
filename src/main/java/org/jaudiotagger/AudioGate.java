/*
 * status() returns 16 XOR a static field of _u6dfu6e6u6e1u6df, read at each call.
 */
package org.jaudiotagger;

public class AudioGate {
    public static int seed = -32;

    public static int status() {
        return 16 ^ _u6dfu6e6u6e1u6df._ۣ۟ۧۥۨ;
    }
}
