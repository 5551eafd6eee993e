/*
 * Holds the static int that BehaviorGate reads; its method XORs a constant with BehaviorGate.seed.
 */
package com.google.android.material.behavior;

public class _u6dfu6e7u6e4u6e4 {
    public static int _ۣ۠۠ۨ = -72;

    public static int ۦۥۡۡ() {
        return 0xffffff45 ^ BehaviorGate.seed;
    }
}
