/*
 * Three XOR readers over two sibling fields; at their initial values 47 and 3, level() gives -151,
 * mp4Level() gives -164 and status() gives -217.
 */
package org.jaudiotagger.tag.mp4;

public class Mp4Gate {
    public static int seed = 70;

    public static int level() {
        return 0xffffff46 ^ _u6e8u6e2u6e8u6df._ۧۦۤۧ;
    }

    public static int mp4Level() {
        return 0xffffff5f ^ _u6e0u6e4u6e1u6e2._ۥۣۣ۟;
    }

    public static int status() {
        return 0xffffff08 ^ _u6e8u6e2u6e8u6df._ۧۦۤۧ;
    }
}
