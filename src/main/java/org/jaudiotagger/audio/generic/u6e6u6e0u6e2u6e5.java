/*
 * Its method returns 41 XOR GenericGate.seed, which is -50 at that seed's initial -25.
 */
package org.jaudiotagger.audio.generic;

public class u6e6u6e0u6e2u6e5 {
    public static int _ۢۡ۟ۦ = -1;

    public static int _۟ۡۥ۠ۥ() {
        return 41 ^ GenericGate.seed;
    }
}
