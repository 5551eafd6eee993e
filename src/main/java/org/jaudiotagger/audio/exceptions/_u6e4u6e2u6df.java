/*
 * Its method XORs a mask with u6e6u6e4u6e1u6e3's field and returns -133 at that field's initial
 * 51.
 */
package org.jaudiotagger.audio.exceptions;

public class _u6e4u6e2u6df {
    public static int _ۣ۠ۢۡ = 47;

    public static int _ۨ۟ۤۦ() {
        return 0xffffff48 ^ u6e6u6e4u6e1u6e3._ۣۣ۠ۤ;
    }
}
