/*
 * level() XORs 86 with _u6dfu6e6u6e6u6e1u6e2's field, which gives 108 while that field holds 58.
 */
package org.jaudiotagger.tag.mp4.field;

public class Mp4FieldGate {
    public static int seed = -11;

    public static int level() {
        return 86 ^ _u6dfu6e6u6e6u6e1u6e2._ۧۧۡۨ;
    }
}
