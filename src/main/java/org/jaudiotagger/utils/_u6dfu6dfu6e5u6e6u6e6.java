/*
 * Its method returns 29 XOR UtilsHelper.seed, which is 87 at that seed's initial 74.
 */
package org.jaudiotagger.utils;

public class _u6dfu6dfu6e5u6e6u6e6 {
    public static int _ۧۤۤ۟ = -12;

    public static int _۟۟ۧۥۧ() {
        return 29 ^ UtilsHelper.seed;
    }
}
