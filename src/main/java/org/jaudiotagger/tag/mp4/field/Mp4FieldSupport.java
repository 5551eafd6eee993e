/*
 * status() XORs a mask with Mp4FieldGate.seed and returns 175 at that seed's initial -11.
 */
package org.jaudiotagger.tag.mp4.field;

public class Mp4FieldSupport {
    public static int seed = -17;

    public static int status() {
        return 0xffffff5a ^ Mp4FieldGate.seed;
    }
}
