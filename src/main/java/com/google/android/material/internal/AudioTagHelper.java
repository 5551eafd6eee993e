/*
 * Holds a shared seed; level() XORs 58 with _u6dfu6e6u6e3u6e3u6e3's static field.
 */
package com.google.android.material.internal;

public class AudioTagHelper {
    public static int seed = -75;

    public static int level() {
        return 58 ^ _u6dfu6e6u6e3u6e3u6e3._۟ۧۡ۠۠;
    }
}
