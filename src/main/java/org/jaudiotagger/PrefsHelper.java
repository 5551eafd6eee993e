/*
 * resourcesLevel() returns 54 XOR a static field of _u6dfu6e1u6e4u6e1u6e0, read at each call.
 */
package org.jaudiotagger;

public class PrefsHelper {
    public static int seed = -21;

    public static int resourcesLevel() {
        return 54 ^ _u6dfu6e1u6e4u6e1u6e0._ۣۢۡۤ;
    }
}
