/*
 * status() XORs 38 with _u6dfu6e7u6e4u6e8's field, which gives -28 while that field holds -62.
 */
package org.jaudiotagger.tag.datatype;

public class DataTypeSupport {
    public static int seed = -31;

    public static int status() {
        return 38 ^ _u6dfu6e7u6e4u6e8._ۣ۟۠ۨۤ;
    }
}
