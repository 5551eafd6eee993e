/*
 * Its method returns 88 XOR Mp4FieldGate.seed, which is -83 at that seed's initial -11.
 */
package org.jaudiotagger.fix;

import org.jaudiotagger.tag.mp4.field.Mp4FieldGate;

public class _u6e8u6e6u6e2u6e0 {
    public static int _ۨۡ۠ۧ = 19;

    public static int _ۨۡ۟۟() {
        return 88 ^ Mp4FieldGate.seed;
    }
}
