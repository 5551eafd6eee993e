/*
 * Holds a shared seed; level() XORs a constant with BuglyHelper.seed at call time.
 */
package com.tencent.bugly;

public class BuglyGate {
    public static int seed = -24;

    public static int level() {
        return 0xffffff22 ^ BuglyHelper.seed;
    }
}
