/*
 * gateLevel() gives 11 ^ 47 = 36 and level() gives 20 ^ 51 = 39 at the sibling fields' initial
 * values; mask is read by u6e6u6e4u6e1u6e3.
 */
package org.jaudiotagger.audio.exceptions;

public class PlayerGate {
    public static int mask = 5;

    public static int gateLevel() {
        return 11 ^ _u6e4u6e2u6df._ۣ۠ۢۡ;
    }

    public static int level() {
        return 20 ^ u6e6u6e4u6e1u6e3._ۣۣ۠ۤ;
    }
}
