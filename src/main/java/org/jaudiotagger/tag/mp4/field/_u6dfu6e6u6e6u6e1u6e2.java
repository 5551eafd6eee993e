/*
 * Its method XORs 73 with Mp4FieldSupport.seed, which is -90 while that seed stays -17.
 */
package org.jaudiotagger.tag.mp4.field;

public class _u6dfu6e6u6e6u6e1u6e2 {
    public static int _ۧۧۡۨ = 58;

    public static int _ۧۧۢ۠() {
        return 73 ^ Mp4FieldSupport.seed;
    }
}
