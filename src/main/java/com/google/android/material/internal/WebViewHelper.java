/*
 * Holds a shared seed; isEnabled and probe XOR different constants with the same _u6e3u6e6u6e6u6e6
 * field.
 */
package com.google.android.material.internal;

public class WebViewHelper {
    public static int seed = 14;

    public static int isEnabled() {
        return 19 ^ _u6e3u6e6u6e6u6e6._ۤۢۦۤ;
    }

    public static int probe() {
        return 83 ^ _u6e3u6e6u6e6u6e6._ۤۢۦۤ;
    }
}
