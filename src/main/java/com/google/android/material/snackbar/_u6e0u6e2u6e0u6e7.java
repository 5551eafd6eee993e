/*
 * Holds a static int; its method XORs a constant with SnackbarGate.seed on each call.
 */
package com.google.android.material.snackbar;

public class _u6e0u6e2u6e0u6e7 {
    public static int _ۧۡۡۤ = 12;

    public static int _۟۟۟ۥۣ() {
        return 0xffffff2e ^ SnackbarGate.seed;
    }
}
