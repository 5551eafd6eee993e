/*
 * Holds a static int; its method XORs a constant with a field from the jaudiotagger datatype
 * package.
 */
package androidx.core.app;

import org.jaudiotagger.tag.datatype._u6dfu6e1u6e7u6df;

public class u6e6u6e3u6e2u6df {
    public static int _ۣ۟ۢۨ۠ = 10;

    public static int _۟ۥۤ۟() {
        return 0xffffff5c ^ _u6dfu6e1u6e7u6df._ۣۧۧۢ;
    }
}
