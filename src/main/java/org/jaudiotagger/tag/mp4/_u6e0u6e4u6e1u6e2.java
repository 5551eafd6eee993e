/*
 * The string method ignores its arguments; the int method gives -235 while _u6e8u6e2u6e8u6df's
 * field holds 47.
 */
package org.jaudiotagger.tag.mp4;

public class _u6e0u6e4u6e1u6e2 {
    public static int _ۥۣۣ۟ = 3;

    public static String _ۣ۟ۢۧ۠(short[] data, int start, int len, int key) {
        return "";
    }

    public static int _۟ۧۥۤۡ() {
        return 0xffffff3a ^ _u6e8u6e2u6e8u6df._ۧۦۤۧ;
    }
}
