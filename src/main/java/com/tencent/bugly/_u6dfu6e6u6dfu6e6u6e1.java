/*
 * Holds a static int; its method XORs 55 with BuglyHelper.seed on each call.
 */
package com.tencent.bugly;

public class _u6dfu6e6u6dfu6e6u6e1 {
    public static int _ۡۢۥۥ = 12;

    public static int _ۣ۟ۤۢۨ() {
        return 55 ^ BuglyHelper.seed;
    }
}
