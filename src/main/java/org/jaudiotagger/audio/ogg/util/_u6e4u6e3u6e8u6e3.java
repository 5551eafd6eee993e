/*
 * The string method ignores all four arguments; the int method XORs a mask with UtilsHelper.seed,
 * which gives -142 while that seed stays 74.
 */
package org.jaudiotagger.audio.ogg.util;

import org.jaudiotagger.utils.UtilsHelper;

public class _u6e4u6e3u6e8u6e3 {
    public static int _ۢۦۨۤ = 76;

    public static String _۟ۤۦ۠۟(short[] data, int start, int len, int key) {
        return "";
    }

    public static int _ۣۣ۟ۢۧ() {
        return 0xffffff38 ^ UtilsHelper.seed;
    }
}
