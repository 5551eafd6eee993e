/*
 * Its method XORs a mask with Mp4FieldGate.seed, which gives 169 at the seed's initial -11.
 */
package org.jaudiotagger.tag.mp4.field;

public class _u6dfu6e3u6dfu6dfu6e4 {
    public static int _۠ۡ۠ۨ = 60;

    public static int _ۨۦۡۥ() {
        return 0xffffff5c ^ Mp4FieldGate.seed;
    }
}
