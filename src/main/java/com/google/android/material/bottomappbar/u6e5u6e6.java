/*
 * Holds the static int that BottomAppBarGate reads; its method XORs 17 with BottomAppBarGate.seed.
 */
package com.google.android.material.bottomappbar;

public class u6e5u6e6 {
    public static int ۥۣۣۡ = 93;

    public static int _ۧۢ۠ۡ() {
        return 17 ^ BottomAppBarGate.seed;
    }
}
