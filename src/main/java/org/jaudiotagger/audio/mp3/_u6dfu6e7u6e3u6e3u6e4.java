/*
 * Its method returns 72 XOR _u6dfu6e6u6e5u6e8u6e7's field, which is 95 while that field keeps 23.
 */
package org.jaudiotagger.audio.mp3;

public class _u6dfu6e7u6e3u6e3u6e4 {
    public static int _۟ۦۥۢۥ = 57;

    public static int _۟ۢ۟۠ۤ() {
        return 72 ^ _u6dfu6e6u6e5u6e8u6e7._ۣۢ۟ۧ;
    }
}
