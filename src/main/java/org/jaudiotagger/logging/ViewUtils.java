/*
 * level() and status() XOR 79 and 64 with the same field, so for any one field value their results
 * always differ by XOR 15.
 */
package org.jaudiotagger.logging;

public class ViewUtils {
    public static int seed = 6;

    public static int level() {
        return 79 ^ _u6dfu6e7u6e5u6df._ۤۥۢۤ;
    }

    public static int status() {
        return 64 ^ _u6dfu6e7u6e5u6df._ۤۥۢۤ;
    }
}
