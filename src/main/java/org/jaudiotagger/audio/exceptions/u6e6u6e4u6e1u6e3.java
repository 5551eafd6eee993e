/*
 * Its method returns 44 XOR PlayerGate.mask, which is 41 while mask stays 5.
 */
package org.jaudiotagger.audio.exceptions;

public class u6e6u6e4u6e1u6e3 {
    public static int _ۣۣ۠ۤ = 51;

    public static int _۟۠۠ۧۥ() {
        return 44 ^ PlayerGate.mask;
    }
}
