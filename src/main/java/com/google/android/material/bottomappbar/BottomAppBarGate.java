/*
 * Holds a shared seed; level() XORs a constant with u6e5u6e6's static field.
 */
package com.google.android.material.bottomappbar;

public class BottomAppBarGate {
    public static int seed = -21;

    public static int level() {
        return 0xffffff2c ^ u6e5u6e6.ۥۣۣۡ;
    }
}
