/*
 * Holds a shared seed; buglyLevel() XORs a constant with BuglyGate.seed, so the two classes read
 * each other.
 */
package com.tencent.bugly;

public class BuglyHelper {
    public static int seed = 48;

    public static int buglyLevel() {
        return 0xffffff0c ^ BuglyGate.seed;
    }
}
