/*
 * Holds a shared seed; level() XORs 58 with SnackbarState.seed, and SnackbarState in turn reads
 * this seed.
 */
package com.google.android.material.snackbar;

public class SnackbarGate {
    public static int seed = -98;

    public static int level() {
        return 58 ^ SnackbarState.seed;
    }
}
