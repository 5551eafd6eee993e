/*
 * Holds a static int; its method XORs 82 with BuglyGate.seed on each call.
 */
package com.tencent.bugly;

public class _u6e8u6e8u6e5u6e1 {
    public static int _۟ۧۧۥ = 81;

    public static int _ۣ۟ۧۦۧ() {
        return 82 ^ BuglyGate.seed;
    }
}
