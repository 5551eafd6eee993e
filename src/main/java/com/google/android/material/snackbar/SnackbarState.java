/*
 * Holds a shared seed; status() XORs a constant with SnackbarGate.seed at call time.
 */
package com.google.android.material.snackbar;

public class SnackbarState {
    public static int seed = 23;

    public static int status() {
        return 0xffffff31 ^ SnackbarGate.seed;
    }
}
