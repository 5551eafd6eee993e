/*
 * Holds the static int that ButtonState reads; its method XORs 21 with ButtonState.seed.
 */
package com.google.android.material.button;

public class _u6dfu6e0u6e7u6e0u6e7 {
    public static int _ۨۧۨۤ = -8;

    public static int _ۣ۟ۡۥۥ() {
        return 21 ^ ButtonState.seed;
    }
}
