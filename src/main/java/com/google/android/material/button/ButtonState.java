/*
 * Holds a shared seed; status() XORs 30 with its sibling class's static field.
 */
package com.google.android.material.button;

public class ButtonState {
    public static int seed = -63;

    public static int status() {
        return 30 ^ _u6dfu6e0u6e7u6e0u6e7._ۨۧۨۤ;
    }
}
