/*
 * Holds a static int and XORs a constant with SnackbarGate.seed on each call.
 */
package androidx.appcompat.widget;

import com.google.android.material.snackbar.SnackbarGate;

public class _u6e0u6e6u6e2u6df {
    public static int _ۣ۟ۨۥ۠ = -63;

    public static int _۟ۡۡۨۥ() {
        return 0xffffff35 ^ SnackbarGate.seed;
    }
}
