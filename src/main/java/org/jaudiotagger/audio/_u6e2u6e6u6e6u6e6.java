/*
 * Its method returns 87 XOR AppUtils.maskValue, reading the field again each time it is called.
 */
package org.jaudiotagger.audio;

public class _u6e2u6e6u6e6u6e6 {
    public static int _ۢۨ۠ۥ = -37;

    public static int _۟ۦۥۨۨ() {
        return 87 ^ AppUtils.maskValue;
    }
}
