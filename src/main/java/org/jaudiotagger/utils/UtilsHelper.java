/*
 * playerLevel() XORs a mask with _u6dfu6dfu6e5u6e6u6e6's field, which gives 175 at its initial
 * -12.
 */
package org.jaudiotagger.utils;

public class UtilsHelper {
    public static int seed = 74;

    public static int playerLevel() {
        return 0xffffff5b ^ _u6dfu6dfu6e5u6e6u6e6._ۧۤۤ۟;
    }
}
