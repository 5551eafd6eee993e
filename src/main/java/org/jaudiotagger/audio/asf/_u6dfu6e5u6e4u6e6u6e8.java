/*
 * Its method XORs 0xffffffc8 with _u6dfu6e4u6e6u6e2u6e1's field; at -56, which is 0xffffffc8
 * itself, the result is 0.
 */
package org.jaudiotagger.audio.asf;

public class _u6dfu6e5u6e4u6e6u6e8 {
    public static int _ۣۦۨۢ = -65;

    public static int _ۣ۟ۦ() {
        return 0xffffffc8 ^ _u6dfu6e4u6e6u6e2u6e1._ۤۦۤۨ;
    }
}
