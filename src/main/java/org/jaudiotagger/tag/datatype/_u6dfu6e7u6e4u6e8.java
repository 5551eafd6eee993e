/*
 * Its method XORs 69 with _u6dfu6e1u6e7u6df's field, which gives -4 at its initial -71.
 */
package org.jaudiotagger.tag.datatype;

public class _u6dfu6e7u6e4u6e8 {
    public static int _ۣ۟۠ۨۤ = -62;

    public static int _ۤۡۢۢ() {
        return 69 ^ _u6dfu6e1u6e7u6df._ۣۧۧۢ;
    }
}
